/*
 * Maps EmrCourse objects to the EMR_COURSE SQLite table for greenDAO's AbstractDao, with the Long
 * localId as the key. Column position is the shared contract: Properties ordinal n is column n in
 * createTable, SQL parameter n+1 in bindValues, and cursor column offset+n in both readEntity
 * methods. Adding or reordering a column therefore means changing all four together. On insert,
 * the database row id is copied back into localId. Every entity the base class attaches is handed
 * the session so that its image relation and delete call work.
 */
package com.daldanor.orthdoctor.bean.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/** 
 * DAO for table EMR_COURSE.
*/
public class EmrCourseDao extends AbstractDao<EmrCourse, Long> {

    public static final String TABLENAME = "EMR_COURSE";

    /**
     * Properties of entity EmrCourse.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Only LocalId is flagged as the primary key. All other columns, ID included, are plain
         * nullable columns with no unique constraint.
         */
        public final static Property LocalId = new Property(0, Long.class, "localId", true, "LOCAL_ID");
        public final static Property Id = new Property(1, Long.class, "id", false, "ID");
        public final static Property CourseId = new Property(2, Long.class, "courseId", false, "COURSE_ID");
        public final static Property EmrId = new Property(3, Long.class, "emrId", false, "EMR_ID");
        public final static Property DoctorId = new Property(4, Long.class, "doctorId", false, "DOCTOR_ID");
        public final static Property PatientId = new Property(5, Long.class, "patientId", false, "PATIENT_ID");
        public final static Property Type = new Property(6, Integer.class, "type", false, "TYPE");
        public final static Property ClinicId = new Property(7, Integer.class, "clinicId", false, "CLINIC_ID");
        public final static Property Clinic = new Property(8, String.class, "clinic", false, "CLINIC");
        public final static Property Complete = new Property(9, Integer.class, "complete", false, "COMPLETE");
        public final static Property IsRead = new Property(10, Integer.class, "isRead", false, "IS_READ");
        public final static Property Score = new Property(11, String.class, "score", false, "SCORE");
        public final static Property Url = new Property(12, String.class, "url", false, "URL");
        public final static Property Time = new Property(13, String.class, "time", false, "TIME");
        public final static Property Source = new Property(14, Integer.class, "source", false, "SOURCE");
        public final static Property Descr = new Property(15, String.class, "descr", false, "DESCR");
        public final static Property IsDel = new Property(16, String.class, "isDel", false, "IS_DEL");
        public final static Property CreateTime = new Property(17, String.class, "createTime", false, "CREATE_TIME");
    };

    /**
     * Kept so it can be passed to each attached entity. The base class also receives it through
     * the constructor.
     */
    private DaoSession daoSession;

    public EmrCourseDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // With ifNotExists true, repeated calls leave an existing table alone. With false, the
        // statement fails if EMR_COURSE already exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // LOCAL_ID is INTEGER PRIMARY KEY AUTOINCREMENT, so SQLite assigns it when NULL is
        // inserted and, by the AUTOINCREMENT rule, never reuses the value of a deleted row. Every
        // other column accepts NULL.
        db.execSQL("CREATE TABLE " + constraint + "'EMR_COURSE' (" + //
                "'LOCAL_ID' INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: localId
                "'ID' INTEGER," + // 1: id
                "'COURSE_ID' INTEGER," + // 2: courseId
                "'EMR_ID' INTEGER," + // 3: emrId
                "'DOCTOR_ID' INTEGER," + // 4: doctorId
                "'PATIENT_ID' INTEGER," + // 5: patientId
                "'TYPE' INTEGER," + // 6: type
                "'CLINIC_ID' INTEGER," + // 7: clinicId
                "'CLINIC' TEXT," + // 8: clinic
                "'COMPLETE' INTEGER," + // 9: complete
                "'IS_READ' INTEGER," + // 10: isRead
                "'SCORE' TEXT," + // 11: score
                "'URL' TEXT," + // 12: url
                "'TIME' TEXT," + // 13: time
                "'SOURCE' INTEGER," + // 14: source
                "'DESCR' TEXT," + // 15: descr
                "'IS_DEL' TEXT," + // 16: isDel
                "'CREATE_TIME' TEXT);"); // 17: createTime
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        // With ifExists false, dropping a missing table makes execSQL throw an SQL error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'EMR_COURSE'";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, EmrCourse entity) {
        // Clears values left from the previously bound entity. A parameter that stays unbound is
        // NULL, which is how each null field below is written.
        stmt.clearBindings();
 
        Long localId = entity.getLocalId();
        if (localId != null) {
            // Example: a new course with localId null leaves parameter 1 NULL, so the insert gets
            // a fresh row id, which updateKeyAfterInsert copies back.
            stmt.bindLong(1, localId);
        }
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(2, id);
        }
 
        Long courseId = entity.getCourseId();
        if (courseId != null) {
            stmt.bindLong(3, courseId);
        }
 
        Long emrId = entity.getEmrId();
        if (emrId != null) {
            stmt.bindLong(4, emrId);
        }
 
        Long doctorId = entity.getDoctorId();
        if (doctorId != null) {
            stmt.bindLong(5, doctorId);
        }
 
        Long patientId = entity.getPatientId();
        if (patientId != null) {
            stmt.bindLong(6, patientId);
        }
 
        Integer type = entity.getType();
        if (type != null) {
            // Integer fields are bound with bindLong, which widens them without loss, and are read
            // back with getInt.
            stmt.bindLong(7, type);
        }
 
        Integer clinicId = entity.getClinicId();
        if (clinicId != null) {
            stmt.bindLong(8, clinicId);
        }
 
        String clinic = entity.getClinic();
        if (clinic != null) {
            stmt.bindString(9, clinic);
        }
 
        Integer complete = entity.getComplete();
        if (complete != null) {
            stmt.bindLong(10, complete);
        }
 
        Integer isRead = entity.getIsRead();
        if (isRead != null) {
            stmt.bindLong(11, isRead);
        }
 
        String score = entity.getScore();
        if (score != null) {
            stmt.bindString(12, score);
        }
 
        String url = entity.getUrl();
        if (url != null) {
            stmt.bindString(13, url);
        }
 
        String time = entity.getTime();
        if (time != null) {
            stmt.bindString(14, time);
        }
 
        Integer source = entity.getSource();
        if (source != null) {
            stmt.bindLong(15, source);
        }
 
        String descr = entity.getDescr();
        if (descr != null) {
            stmt.bindString(16, descr);
        }
 
        String isDel = entity.getIsDel();
        if (isDel != null) {
            stmt.bindString(17, isDel);
        }
 
        String createTime = entity.getCreateTime();
        if (createTime != null) {
            stmt.bindString(18, createTime);
        }
    }

    @Override
    protected void attachEntity(EmrCourse entity) {
        super.attachEntity(entity);
        // After the base class's handling, the entity gets this DAO's session, which enables
        // EmrCourse.getEmrImages and delete.
        entity.__setDaoSession(daoSession);
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Column offset+0 is LOCAL_ID. A NULL there gives a null key.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public EmrCourse readEntity(Cursor cursor, int offset) {
        // offset is where this table's 18 columns start in the cursor row. With offset 0 they are
        // columns 0 to 17; with offset 5, when other columns come first, they are 5 to 22. Each
        // NULL column becomes a null field rather than 0 or an empty string.
        EmrCourse entity = new EmrCourse( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // localId
            cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // id
            cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2), // courseId
            cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3), // emrId
            cursor.isNull(offset + 4) ? null : cursor.getLong(offset + 4), // doctorId
            cursor.isNull(offset + 5) ? null : cursor.getLong(offset + 5), // patientId
            cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6), // type
            cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7), // clinicId
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // clinic
            cursor.isNull(offset + 9) ? null : cursor.getInt(offset + 9), // complete
            cursor.isNull(offset + 10) ? null : cursor.getInt(offset + 10), // isRead
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // score
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // url
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // time
            cursor.isNull(offset + 14) ? null : cursor.getInt(offset + 14), // source
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // descr
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // isDel
            cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17) // createTime
        );
        return entity;
    }

    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, EmrCourse entity, int offset) {
        // Overwrites all 18 fields of an existing entity in place, with NULL columns giving null.
        // The cached image list and the session are left as they were.
        entity.setLocalId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setId(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setCourseId(cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2));
        entity.setEmrId(cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3));
        entity.setDoctorId(cursor.isNull(offset + 4) ? null : cursor.getLong(offset + 4));
        entity.setPatientId(cursor.isNull(offset + 5) ? null : cursor.getLong(offset + 5));
        entity.setType(cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6));
        entity.setClinicId(cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7));
        entity.setClinic(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setComplete(cursor.isNull(offset + 9) ? null : cursor.getInt(offset + 9));
        entity.setIsRead(cursor.isNull(offset + 10) ? null : cursor.getInt(offset + 10));
        entity.setScore(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setUrl(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setTime(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setSource(cursor.isNull(offset + 14) ? null : cursor.getInt(offset + 14));
        entity.setDescr(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setIsDel(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setCreateTime(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
     }

    /** @inheritdoc */
    @Override
    protected Long updateKeyAfterInsert(EmrCourse entity, long rowId) {
        // rowId is the SQLite row id of the new row. Because LOCAL_ID is INTEGER PRIMARY KEY it
        // equals that column; for example, the first insert into a fresh table gives rowId 1 and
        // localId 1.
        entity.setLocalId(rowId);
        return rowId;
    }

    /** @inheritdoc */
    @Override
    public Long getKey(EmrCourse entity) {
        // A null entity yields a null key instead of throwing.
        if(entity != null) {
            return entity.getLocalId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    protected boolean isEntityUpdateable() {
        // Returning true lets the base class update existing rows of this table by their key.
        return true;
    }
}
