/*
 * Moves case-record data from per-doctor tables (named DB_<uid>_...) into the shared EMR_COURSE
 * and EMR_IMAGE tables as part of the step from schema 4 to 5. createTmpTables reads the doctor
 * ids, renames DOCTOR and each doctor's EMR_COURSE, COURSE and LOCAL_IMAGE tables under the TMP_4_
 * prefix, and drops the per-doctor tables that are not carried over. dropOldTables and
 * createNewTables replace the shared tables. transOldData then reads the renamed tables, inserts
 * one new course row per kept case-course link plus one image row per matching local image, and
 * finally drops the temporary tables. transOldData only works once the TMP_4_ tables and the new
 * EMR_COURSE and EMR_IMAGE tables both exist.
 */
package com.daldanor.orthdoctor.bean.greendao.upgrade;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.daldanor.orthdoctor.bean.greendao.EmrCourse;
import com.daldanor.orthdoctor.bean.greendao.EmrImage;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * 数据库表结构变更后 病例模块相关表结构 由4版升级至5版的适配
 */
public class DBUpgrade4To5 extends DBUpgrade {

    /**
     * Prefix that createTmpTables and transOldData must both use, so the renamed tables can be
     * found again; for doctor 42, DB_42_COURSE becomes TMP_4_DB_42_COURSE.
     */
    private String temp_pre = "TMP_4_";

    public DBUpgrade4To5(int oldVersion, int newVersion) {
        super(oldVersion, newVersion);
    }

    /**
     * Both statements use IF NOT EXISTS, so a table already present under either name is kept with
     * its old columns. The old shared tables therefore have to be dropped first, which
     * dropOldTables does. LOCAL_ID is the row id that insert returns. transOldData copies a
     * course's LOCAL_ID into EC_LOCAL_ID on its images, and that value ties each image to its
     * course.
     */
    @Override
    public void createNewTables(SQLiteDatabase db) {
        // 创建新emr_course表
        // 创建新emr_image表
        String createTableSQL = new StringBuilder()
                .append("CREATE TABLE ").append(" IF NOT EXISTS ").append("'EMR_COURSE' (")
                .append("'LOCAL_ID' INTEGER PRIMARY KEY AUTOINCREMENT ,")
                .append("'ID' INTEGER,")
                .append("'COURSE_ID' INTEGER,")
                .append("'EMR_ID' INTEGER,")
                .append("'DOCTOR_ID' INTEGER,")
                .append("'PATIENT_ID' INTEGER,")
                .append("'TYPE' INTEGER,")
                .append("'CLINIC_ID' INTEGER,")
                .append("'CLINIC' TEXT,")
                .append("'COMPLETE' INTEGER,")
                .append("'IS_READ' INTEGER,")
                .append("'SCORE' TEXT,")
                .append("'URL' TEXT,")
                .append("'TIME' TEXT,")
                .append("'SOURCE' INTEGER,")
                .append("'DESCR' TEXT,")
                .append("'IS_DEL' TEXT,")
                .append("'CREATE_TIME' TEXT);")
                .toString();
        db.execSQL(createTableSQL);
        createTableSQL = new StringBuilder()
                .append("CREATE TABLE ").append(" IF NOT EXISTS ").append("'EMR_IMAGE' (")
                .append("'LOCAL_ID' INTEGER PRIMARY KEY AUTOINCREMENT ,")
                .append("'ID' INTEGER,")
                .append("'EMR_ID' INTEGER,")
                .append("'DOCTOR_ID' INTEGER,")
                .append("'PATIENT_ID' INTEGER,")
                .append("'IMG_URL' TEXT,")
                .append("'THUMB_URL' TEXT,")
                .append("'LOCAL_PATH' TEXT,")
                .append("'LOCAL_THUMB_PATH' TEXT,")
                .append("'TYPE' TEXT,")
                .append("'TYPE_ID' INTEGER,")
                .append("'CREATE_TIME' INTEGER,")
                .append("'IS_DEL' TEXT,")
                .append("'C_ID' INTEGER,")
                .append("'COURSE_ID' INTEGER,")
                .append("'EC_LOCAL_ID' INTEGER,")
                .append("'SOURCE' INTEGER);")
                .toString();
        db.execSQL(createTableSQL);
    }

    @Override
    public void createTmpTables(SQLiteDatabase db) {
        // 1、遍历用户，遍历每个用户相关表
        List<Long> uidList = new ArrayList<>();
        // The ids have to be read before DOCTOR is renamed below. The same ids are read again
        // later from TMP_4_DOCTOR by transOldData.
        Cursor cursor = db.rawQuery("select UID from DOCTOR", new String[]{});
        if (null != cursor) {
            while (cursor.moveToNext()) {
                long uid = cursor.getLong(cursor.getColumnIndex("UID"));
                uidList.add(uid);
            }
            cursor.close();
        }
        // 2、创建user表的临时表
        String sql_tmp = "ALTER TABLE DOCTOR RENAME TO " + temp_pre + "DOCTOR";
        // Renaming keeps the doctor rows where transOldData can read them. Because of this, the
        // later DROP of DOCTOR in dropOldTables finds nothing and does nothing.
        db.execSQL(sql_tmp);
        // 3、创建相关的临时表
        for (Long uid : uidList) {
            if (null != uid) {
                String prefix = "DB_" + uid + "_";
                // 情况不需要转移的表
                // emr
                // patient
                // emr_image
                String sql0 = "DROP TABLE IF EXISTS " + prefix + "EMR";
                db.execSQL(sql0);
                String sql1 = "DROP TABLE IF EXISTS " + prefix + "PATIENT";
                db.execSQL(sql1);
                String sql2 = "DROP TABLE IF EXISTS " + prefix + "EMR_IMAGE";
                db.execSQL(sql2);
                // 创建临时表
                // emr_course
                String sql_tmp_emrcourse = "ALTER TABLE " + prefix + "EMR_COURSE RENAME TO " + temp_pre + prefix + "EMR_COURSE";
                db.execSQL(sql_tmp_emrcourse);
                // course
                String sql_tmp_course = "ALTER TABLE " + prefix + "COURSE RENAME TO " + temp_pre + prefix + "COURSE";
                db.execSQL(sql_tmp_course);
                // local_image
                String sql_tmp_localimage = "ALTER TABLE " + prefix + "LOCAL_IMAGE RENAME TO " + temp_pre + prefix + "LOCAL_IMAGE";
                db.execSQL(sql_tmp_localimage);
            }
        }
    }

    /**
     * IF EXISTS turns each drop into a no-op when the table is already gone. DOCTOR, for example,
     * has already been renamed by createTmpTables.
     */
    @Override
    public void dropOldTables(SQLiteDatabase db) {
        // 删除旧表
        String sql0 = "DROP TABLE IF EXISTS ADV";
        db.execSQL(sql0);
        String sql1 = "DROP TABLE IF EXISTS DOCTOR";
        db.execSQL(sql1);
        String sql2 = "DROP TABLE IF EXISTS EMR_COURSE";
        db.execSQL(sql2);
        String sql3 = "DROP TABLE IF EXISTS EMR_IMAGE";
        db.execSQL(sql3);
    }

    @Override
    public void transOldData(SQLiteDatabase db) {
        // 1、查询旧user表数据
        List<Long> uidList = new ArrayList<>();
        // The ids come from the renamed doctor table, so createTmpTables must have run first.
        Cursor cursor = db.rawQuery("select UID from " + temp_pre + "DOCTOR", new String[]{});
        if (null != cursor) {
            while (cursor.moveToNext()) {
                long uid = cursor.getLong(cursor.getColumnIndex("UID"));
                uidList.add(uid);
            }
            cursor.close();
            // 2、遍历用户，查询对应的emr表，生成新表结果，保存数据
            for (Long uid : uidList) {
                if (null != uid) {
                    String prefix = temp_pre+"DB_" + uid + "_";
                    // 最终需求，emr_course(course+emr_course), emr_image(course+local_image)
                    String sql0 = "select a.ID aID, b.ID bID, * from " + prefix + "EMR_COURSE a join " + prefix + "COURSE b on a.COURSE_ID = b.ID where (a.ID <> 0 and a.LOCAL_EDITED = 1 and a.IS_DEL <> 'yes') or (a.ID = 0 and a.IS_DEL <> 'yes')";
                    Cursor c0 = db.rawQuery(sql0, new String[]{});
                    if (null != c0) {
                        // 根据sql查询到的结果封装成对象，保存记录
                        List<EmrCourse> tmp = new ArrayList<>();
                        // Turns the ORDER_MS millisecond value into a day string for TIME; for
                        // example, a value falling on 5 March 2016 gives "2016-03-05".
                        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                        while (c0.moveToNext()) {
                            EmrCourse model = new EmrCourse();
                            model.setEmrId(c0.getLong(c0.getColumnIndex("EMR_ID")));
                            model.setDoctorId(uid);
                            // A null TYPE or "course" maps to 8, and "form" maps to 7. Any other
                            // string never calls setType, so the model's default type is kept.
                            String type = c0.getString(c0.getColumnIndex("TYPE"));
                            if (null != type && !type.equals("course")) {
                                if (type.equals("form")) {
                                    model.setType(7);
                                }
                            } else {
                                model.setType(8);
                            }
                            int clinicId = c0.getInt(c0.getColumnIndex("CLINIC_ID"));
                            String clinic = "";
                            // Old clinic ids 28 to 31 are remapped to 4, 1, 3 and 2, each with its
                            // own label. Any other id is written unchanged with an empty CLINIC
                            // label.
                            switch (clinicId) {
                                case 28:
                                    // 术后随访
                                    clinicId = 4;
                                    clinic = "\u672f\u540e\u968f\u8bbf";
                                    break;
                                case 29:
                                    // 拟入院
                                    clinicId = 1;
                                    clinic = "\u62df\u5165\u9662";
                                    break;
                                case 30:
                                    // 目前住院
                                    clinicId = 3;
                                    clinic = "\u76ee\u524d\u4f4f\u9662";
                                    break;
                                case 31:
                                    // 长期随诊
                                    clinicId = 2;
                                    clinic = "\u957f\u671f\u968f\u8bca";
                                    break;
                                default:
                                    break;
                            }
                            model.setClinicId(clinicId);
                            model.setClinic(clinic);
                            int complete = c0.getInt(c0.getColumnIndex("COMPLETE"));
                            // Only an old COMPLETE of exactly 1 maps to 9; every other value, 0
                            // included, maps to 10.
                            if (complete == 1) {
                                model.setComplete(9);
                            } else {
                                model.setComplete(10);
                            }
                            String isRead = c0.getString(c0.getColumnIndex("IS_READ"));
                            // A missing IS_READ is treated like "yes" (in any letter case) and
                            // maps to 11; anything else maps to 12.
                            if (null == isRead || isRead.equalsIgnoreCase("yes")) {
                                model.setIsRead(11);
                            } else {
                                model.setIsRead(12);
                            }
                            model.setScore(c0.getString(c0.getColumnIndex("SCORE")));
                            // The course's FORM_HREF becomes the new URL column.
                            model.setUrl(c0.getString(c0.getColumnIndex("FORM_HREF")));
                            model.setTime(sdf.format(c0.getLong(c0.getColumnIndex("ORDER_MS"))));
                            String source = c0.getString(c0.getColumnIndex("SOURCE"));
                            // Only "sick", in any letter case, gives source 6; null and every
                            // other value give 5. Each image of this course inherits this source
                            // later.
                            if (null != source && source.equalsIgnoreCase("sick")) {
                                model.setSource(6);
                            } else {
                                model.setSource(5);
                            }
                            model.setDescr(c0.getString(c0.getColumnIndex("DESCR")));
                            model.setIsDel("no");
                            // CREATE_TIME keeps the raw ORDER_MS digits as text, while TIME above
                            // holds the formatted day.
                            model.setCreateTime(c0.getString(c0.getColumnIndex("ORDER_MS")));
                            ContentValues cv = new ContentValues();
                            cv.put("EMR_ID",model.getEmrId());
                            cv.put("DOCTOR_ID",model.getDoctorId());
                            cv.put("TYPE",model.getType());
                            cv.put("CLINIC_ID",model.getClinicId());
                            cv.put("CLINIC",model.getClinic());
                            cv.put("COMPLETE",model.getComplete());
                            cv.put("IS_READ",model.getIsRead());
                            cv.put("SCORE",model.getScore());
                            cv.put("URL",model.getUrl());
                            cv.put("TIME",model.getTime());
                            cv.put("SOURCE",model.getSource());
                            cv.put("DESCR",model.getDescr());
                            cv.put("IS_DEL",model.getIsDel());
                            cv.put("CREATE_TIME",model.getCreateTime());
                            // insert returns the new row's LOCAL_ID, or -1 if the insert fails.
                            // That id is kept on the model so the course's images can point back
                            // to it.
                            long localId = db.insert("EMR_COURSE",null,cv);
                            model.setLocalId(localId);
                            // COURSE_ID is not written to the new row. It is kept on the model
                            // only to look up the course's local images in the next loop.
                            model.setCourseId(c0.getLong(c0.getColumnIndex("COURSE_ID")));
                            tmp.add(model);
                        }
                        c0.close();
                        // 登记图片
                        for (EmrCourse course : tmp) {
                            long cid = course.getCourseId();
                            String s = "select * from " + prefix + "LOCAL_IMAGE where COURSE_ID=?";
                            Cursor c1 = db.rawQuery(s, new String[]{cid + ""});
                            if (null != c1) {
                                while (c1.moveToNext()) {
                                    EmrImage model = new EmrImage();
                                    model.setEmrId(course.getEmrId());
                                    model.setDoctorId(uid);
                                    model.setLocalPath(c1.getString(c1.getColumnIndex("PATH")));
                                    String type = c1.getString(c1.getColumnIndex("TYPE"));
                                    // The substring checks run in order and the first match wins,
                                    // so a type containing both "X" and "CT" becomes type id 50. A
                                    // type that matches none of them keeps its original text and
                                    // the default id 50.
                                    int typeId = 50;
                                    if (type.contains("X")) {
                                        type = "X\u5149\u7247";
                                        typeId = 50;
                                    } else if (type.contains("CT")) {
                                        type = "CT";
                                        typeId = 51;
                                    } else if (type.contains("MRI")) {
                                        type = "MRI";
                                        typeId = 52;
                                    } else if (type.contains("\u4f53\u5f81")) {
                                        type = "\u4f53\u5f81\u53ca\u5176\u4ed6";
                                        typeId = 53;
                                    }
                                    model.setType(type);
                                    model.setTypeId(typeId);
                                    // Unlike the course, the image's CREATE_TIME is stored as the
                                    // numeric ORDER_MS, which fits the INTEGER column.
                                    model.setCreateTime(c1.getLong(c1.getColumnIndex("ORDER_MS")));
                                    model.setIsDel("no");
                                    // Links the image to its course through the LOCAL_ID returned
                                    // when that course was inserted.
                                    model.setEc_localId(course.getLocalId());
                                    model.setSource(course.getSource());
                                    // save
                                    ContentValues cv = new ContentValues();
                                    cv.put("EMR_ID",model.getEmrId());
                                    cv.put("DOCTOR_ID",model.getDoctorId());
                                    cv.put("LOCAL_PATH",model.getLocalPath());
                                    cv.put("TYPE",model.getType());
                                    cv.put("TYPE_ID",model.getTypeId());
                                    cv.put("CREATE_TIME",model.getCreateTime());
                                    cv.put("IS_DEL",model.getIsDel());
                                    cv.put("EC_LOCAL_ID",model.getEc_localId());
                                    cv.put("SOURCE",model.getSource());
                                    db.insert("EMR_IMAGE",null,cv);
                                }
                                c1.close();
                            }
                        }
                    }
                }
            }
            // 3、删除已计入新表的临时表
            for (Long uid : uidList) {
                if (null != uid) {
                    String prefix = temp_pre+"DB_" + uid + "_";
                    String sql0 = "DROP TABLE IF EXISTS " + prefix + "EMR_COURSE";
                    db.execSQL(sql0);
                    String sql1 = "DROP TABLE IF EXISTS " + prefix + "COURSE";
                    db.execSQL(sql1);
                    String sql2 = "DROP TABLE IF EXISTS " + prefix + "LOCAL_IMAGE";
                    db.execSQL(sql2);
                    String sql3 = "DROP TABLE IF EXISTS " + temp_pre + "DOCTOR";
                    db.execSQL(sql3);
                }
            }
        }
    }
}
