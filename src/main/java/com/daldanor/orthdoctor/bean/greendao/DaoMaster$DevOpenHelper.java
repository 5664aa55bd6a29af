package com.daldanor.orthdoctor.bean.greendao;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.daldanor.orthdoctor.bean.greendao.upgrade.DBUpgrade3To5;
import com.daldanor.orthdoctor.bean.greendao.upgrade.DBUpgrade4To5;
import com.daldanor.orthdoctor.bean.greendao.upgrade.DBUpgrade5To6;
import com.daldanor.orthdoctor.bean.greendao.upgrade.DBUpgrade6To7;
import com.daldanor.orthdoctor.bean.greendao.upgrade.DBUpgrade7To8;
import com.daldanor.orthdoctor.util.Preferences;

/** Upgrades the schema step by step; drops all tables for unknown old versions. */
public class DaoMaster$DevOpenHelper extends DaoMaster$OpenHelper {
    private Context context;

    public DaoMaster$DevOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
        super(context, name, factory);
        this.context = context;
    }

    /**
     * Cases do not fall through, so each one lists its full chain of steps up to version 8. Each
     * step receives the original oldVersion and the final newVersion.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        String log = "oldVersion=" + oldVersion
                + " newVersion=" + newVersion;

        switch (oldVersion){
            // Version 3 goes straight to 5 through its own step, not through 4To5.
            case 3:
                DaoMaster.mDBUpgrade = new DBUpgrade3To5(oldVersion, newVersion);
                DaoMaster.mDBUpgrade.execute( db);
                DaoMaster.mDBUpgrade = new DBUpgrade5To6(oldVersion, newVersion);
                DaoMaster.mDBUpgrade.execute( db);
                DaoMaster.mDBUpgrade = new DBUpgrade6To7(oldVersion, newVersion);
                DaoMaster.mDBUpgrade.execute( db);
                DaoMaster.mDBUpgrade = new DBUpgrade7To8(oldVersion, newVersion);
                DaoMaster.mDBUpgrade.execute( db);
                // Only upgrades from 3 or 4 also clear all preferences.
                Preferences.clearAllPreferences(context);
                break;
            case 4:
                DaoMaster.mDBUpgrade = new DBUpgrade4To5(oldVersion, newVersion);
                DaoMaster.mDBUpgrade.execute( db);
                DaoMaster.mDBUpgrade = new DBUpgrade5To6(oldVersion, newVersion);
                DaoMaster.mDBUpgrade.execute( db);
                DaoMaster.mDBUpgrade = new DBUpgrade6To7(oldVersion, newVersion);
                DaoMaster.mDBUpgrade.execute( db);
                DaoMaster.mDBUpgrade = new DBUpgrade7To8(oldVersion, newVersion);
                DaoMaster.mDBUpgrade.execute( db);
                Preferences.clearAllPreferences(context);
                break;
            case 5:
                DaoMaster.mDBUpgrade = new DBUpgrade5To6(oldVersion, newVersion);
                DaoMaster.mDBUpgrade.execute( db);
                DaoMaster.mDBUpgrade = new DBUpgrade6To7(oldVersion, newVersion);
                DaoMaster.mDBUpgrade.execute( db);
                DaoMaster.mDBUpgrade = new DBUpgrade7To8(oldVersion, newVersion);
                DaoMaster.mDBUpgrade.execute( db);
                break;
            case 6:
                DaoMaster.mDBUpgrade = new DBUpgrade6To7(oldVersion, newVersion);
                DaoMaster.mDBUpgrade.execute( db);
                DaoMaster.mDBUpgrade = new DBUpgrade7To8(oldVersion, newVersion);
                DaoMaster.mDBUpgrade.execute( db);
                break;
			case 7:
				DaoMaster.mDBUpgrade = new DBUpgrade7To8(oldVersion, newVersion);
				DaoMaster.mDBUpgrade.execute(db);
				break;
			// Any other old version loses all stored data: every table is dropped, then recreated
			// below.
			default:
				DaoMaster.dropAllTables(db, true);
				break;
        }
        // ifNotExists is true, so this only adds tables still missing after the steps, or all of
        // them after the default drop.
        DaoMaster.createAllTables(context, db, true);
        // Runs on every upgrade path, including the default drop.
        Preferences.resetUserPreferences(context);
    }
}
