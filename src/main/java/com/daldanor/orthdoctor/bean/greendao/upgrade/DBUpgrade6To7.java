/*
 * Takes schema 6 to 7 for the friend-list feature. It creates the FRIEND and USER tables and adds
 * remark columns to EMR. No data is copied and no temporary tables are made.
 */
package com.daldanor.orthdoctor.bean.greendao.upgrade;

import android.database.sqlite.SQLiteDatabase;

/**
 * 数据库表结构变更后 朋友列表模块相关表 由6版升级至7版的适配
 */
public class DBUpgrade6To7 extends DBUpgrade {

    public DBUpgrade6To7(int oldVersion, int newVersion) {
        super(oldVersion, newVersion);
    }

    /**
     * Both tables use IF NOT EXISTS, so an existing table with either name is kept as it is. USER
     * uses UID as its primary key, so it holds at most one row per user id. FRIEND rows get an
     * autoincrement LOCAL_ID instead.
     */
    @Override
    public void createNewTables(SQLiteDatabase db) {
        // 新添加一张朋友表

        String createTableSQL = new StringBuilder()
                .append("CREATE TABLE ").append(" IF NOT EXISTS ").append("'FRIEND' (")
                .append("'LOCAL_ID' INTEGER PRIMARY KEY AUTOINCREMENT ,")
                .append("'UID' INTEGER,")
                .append("'DOCTOR_ID' INTEGER,")
                .append("'ID' INTEGER,")
                .append("'APPLY_UID' INTEGER,")
                .append("'TARGET_UID' INTEGER,")
                .append("'DETELE_UID' TEXT,")
                .append("'STATUS' TEXT,")
                .append("'CREATE_TIME' TEXT,")
                .append("'UPDATE_TIME' TEXT,")
                .append("'REASON' TEXT,")
                .append("'DELETE_TIME' TEXT,")
                .append("'SUPPORT_FRIEND_ADD' INTEGER)")
                .toString();
        db.execSQL(createTableSQL);


        String createUserSQL = new StringBuilder()
                .append("CREATE TABLE ").append(" IF NOT EXISTS ").append("'USER' (")
                .append("'UID' INTEGER PRIMARY KEY ,")
                .append("'USERNAME' TEXT,")
                .append("'USERNAME_PINYIN' TEXT,")
                .append("'FIRST_CHAR' TEXT,")
                .append("'HEAD_IMG_SMALL' TEXT,")
                .append("'HEAD_IMG_BIG' TEXT,")
                .append("'HOSPITAL' TEXT,")
                .append("'OCCUPATION' TEXT,")
                .append("'PROV' TEXT,")
                .append("'CITY' TEXT,")
                .append("'VERSION' TEXT,")
                .append("'SKILLS' TEXT);")
                .toString();
        db.execSQL(createUserSQL);
    }

    @Override
    public void createTmpTables(SQLiteDatabase db) {
    }

    @Override
    public void dropOldTables(SQLiteDatabase db) {
        // This step adds columns rather than dropping tables. Existing EMR rows get NULL in REMARK
        // and REMARK_PY. SQLite rejects ADD for a column that already exists, so execSQL throws if
        // this step runs twice on the same database.
        db.execSQL("ALTER TABLE EMR ADD REMARK TEXT");
        db.execSQL("ALTER TABLE EMR ADD REMARK_PY TEXT");
    }

    @Override
    public void transOldData(SQLiteDatabase db) {
    }
}
