/*
 * Takes schema 7 to 8 for case sharing. createNewTables adds the SHARE_EMR table, and
 * dropOldTables adds a MONTH column to EMR. The temporary-table and data-transfer steps do
 * nothing, so SHARE_EMR starts empty.
 */
package com.daldanor.orthdoctor.bean.greendao.upgrade;

import android.database.sqlite.SQLiteDatabase;

public class DBUpgrade7To8 extends DBUpgrade {

    public DBUpgrade7To8(int oldVersion, int newVersion) {
        super(oldVersion, newVersion);
    }

    /**
     * SHARE_EMR has its own autoincrement LOCAL_ID. Several id-like fields are declared TEXT here,
     * including CLINIC_ID, EMR_ID, SHARE_ID and the sender and receiver uids, so code reading them
     * must expect text. IF NOT EXISTS leaves any existing SHARE_EMR table unchanged.
     */
    @Override
    public void createNewTables(SQLiteDatabase db) {
        //共享病例
        String shareEmr = new StringBuilder()
                .append("CREATE TABLE ").append(" IF NOT EXISTS ").append("'SHARE_EMR' (")
                .append("'LOCAL_ID' INTEGER PRIMARY KEY AUTOINCREMENT ,")
                .append("'ID' INTEGER,")
                .append("'DOCTOR_ID' INTEGER,")
                .append("'REALNAME' TEXT,")
                .append("'REALNAME_PINYIN' TEXT,")
                .append("'EMR_NO' TEXT,")
                .append("'CLINIC_ID' TEXT,")
                .append("'CLINIC' TEXT,")
                .append("'COMPLETE' INTEGER,")
                .append("'CREATE_TIME' INTEGER,")
                .append("'UPDATE_TIME' INTEGER,")
                .append("'DELETE_TIME' INTEGER,")
                .append("'TREAT_DATE' INTEGER,")
                .append("'PATIENT_ID' INTEGER,")
                .append("'AGE' INTEGER,")
                .append("'SEX' TEXT,")
                .append("'ATTENTION' INTEGER,")
                .append("'TYPE' INTEGER,")
                .append("'DIAGNOSIS' TEXT,")
                .append("'DIAGNOSIS_PINYIN' TEXT,")
                .append("'POSITION' TEXT,")
                .append("'CHANCE' INTEGER,")
                .append("'PASS_STATUS' TEXT,")
                .append("'READED' INTEGER,")
                .append("'NO_READ' INTEGER,")
                .append("'DISPLAY' INTEGER,")
                .append("'USERNAME' TEXT,")
                .append("'HEAD_IMAGE_BIG' TEXT,")
                .append("'HEAD_IMAGE_SMALL' TEXT,")
                .append("'PART' TEXT,")
                .append("'PART_PINYIN' TEXT,")
                .append("'CITY_CODE' INTEGER,")
                .append("'REMARK' TEXT,")
                .append("'REMARK_PY' TEXT,")
                .append("'MONTH' TEXT,")
                .append("'SHARE_ID' TEXT,")
                .append("'SEND_UID' TEXT,")
                .append("'RECEIVE_UID' TEXT,")
                .append("'EMR_ID' TEXT,")
                .append("'OLD_EMR_ID' TEXT,")
                .append("'SHARE_UPDATE_TIME' TEXT,")
                .append("'SHARE_DELETE_TIME' TEXT,")
                .append("'SHARE_CREATE_TIME' TEXT,")
                .append("'SHARE_TIME' TEXT,")
                .append("'RECEIVE_UIDS' TEXT,")
                .append("'DOCTOR_COURSE_ID' TEXT);")
                .toString();
        db.execSQL(shareEmr);

    }

    @Override
    public void createTmpTables(SQLiteDatabase db) {

    }

    @Override
    public void dropOldTables(SQLiteDatabase db) {
        // Existing EMR rows get NULL for MONTH. As with the remark columns added in the 6-to-7
        // step, the ALTER throws if MONTH is already present, so this can run only once per
        // database.
        db.execSQL("ALTER TABLE EMR ADD MONTH TEXT");
    }

    @Override
    public void transOldData(SQLiteDatabase db) {

    }
}
