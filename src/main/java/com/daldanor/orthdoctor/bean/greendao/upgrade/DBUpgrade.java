package com.daldanor.orthdoctor.bean.greendao.upgrade;

import android.database.sqlite.SQLiteDatabase;

/**
 * One schema step from oldVersion to newVersion, run as a fixed sequence of four steps by execute.
 */
public abstract class DBUpgrade {
	private int oldVersion;
	private int newVersion;

	public DBUpgrade(int oldVersion, int newVersion) {
		this.oldVersion = oldVersion;
		this.newVersion = newVersion;
	}

	public abstract void createTmpTables(SQLiteDatabase db);

	public abstract void dropOldTables(SQLiteDatabase db);

	public abstract void createNewTables(SQLiteDatabase db);

	public abstract void transOldData(SQLiteDatabase db);

	/**
	 * Order matters: old tables are renamed to temporary names before the drop, so their data
	 * survives for transOldData to read after the new tables exist. Any exception stops the
	 * remaining steps and is rethrown, so the caller sees the failure.
	 */
	public void execute(SQLiteDatabase db) {
		try {
			this.createTmpTables(db);
			this.dropOldTables(db);
			this.createNewTables(db);
			this.transOldData(db);
		} catch (Exception ex) {
			ex.printStackTrace();
			throw new RuntimeException(ex);
		}
	}

	public int getNewVersion() {
		return newVersion;
	}

	public int getOldVersion() {
		return oldVersion;
	}

	public void setNewVersion(int newVersion) {
		this.newVersion = newVersion;
	}

	public void setOldVersion(int oldVersion) {
		this.oldVersion = oldVersion;
	}
}
