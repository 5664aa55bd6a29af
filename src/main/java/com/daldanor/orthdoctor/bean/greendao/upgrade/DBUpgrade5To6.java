/*
 * Takes schema 5 to 6 by only dropping eight base-data tables: DISTRICT, HEALTH_TIP, HOSPITAL,
 * OCCUPATION, POSITION, SERVICE_CONFIG, SKILL and VISIT_FORM. The other three steps are empty, so
 * no table is created or filled here. IF EXISTS lets each drop pass even when that table is
 * already missing.
 */
package com.daldanor.orthdoctor.bean.greendao.upgrade;

import android.database.sqlite.SQLiteDatabase;

/**
 * 数据库表结构变更后 基础模块相关表 由5版升级至6版的适配
 */
public class DBUpgrade5To6 extends DBUpgrade {

    public DBUpgrade5To6(int oldVersion, int newVersion) {
        super(oldVersion, newVersion);
    }

    @Override
    public void createNewTables(SQLiteDatabase db) {
    }

    @Override
    public void createTmpTables(SQLiteDatabase db) {

    }

    @Override
    public void dropOldTables(SQLiteDatabase db) {
        // 删除旧表
        String sql0 = "DROP TABLE IF EXISTS DISTRICT";
        db.execSQL(sql0);
        String sql1 = "DROP TABLE IF EXISTS HEALTH_TIP";
        db.execSQL(sql1);
        String sql2 = "DROP TABLE IF EXISTS HOSPITAL";
        db.execSQL(sql2);
        String sql3 = "DROP TABLE IF EXISTS OCCUPATION";
        db.execSQL(sql3);
        String sql4 = "DROP TABLE IF EXISTS POSITION";
        db.execSQL(sql4);
        String sql5 = "DROP TABLE IF EXISTS SERVICE_CONFIG";
        db.execSQL(sql5);
        String sql6 = "DROP TABLE IF EXISTS SKILL";
        db.execSQL(sql6);
        String sql7 = "DROP TABLE IF EXISTS VISIT_FORM";
        db.execSQL(sql7);
    }

    @Override
    public void transOldData(SQLiteDatabase db) {
    }
}
