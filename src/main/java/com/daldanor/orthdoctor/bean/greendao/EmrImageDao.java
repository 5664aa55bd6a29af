/*
 * Maps EmrImage objects to rows of the EMR_IMAGE SQLite table through greenDAO's AbstractDao, with
 * the auto-assigned LOCAL_ID column as the key. The Properties ordinals, the column list in
 * createTable, the 1-based bind indexes in bindValues and the cursor offsets in readEntity all
 * follow one 17-column order, so adding or moving a column means changing every one of them
 * together. On insert, bindValues fills the statement, SQLite assigns LOCAL_ID and
 * updateKeyAfterInsert writes it back onto the entity. On load, readKey and readEntity turn cursor
 * rows back into entities. A lazily built, cached query lists the images whose EC_LOCAL_ID matches
 * a given value.
 */
package com.daldanor.orthdoctor.bean.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;
import de.greenrobot.dao.query.Query;
import de.greenrobot.dao.query.QueryBuilder;

import java.util.List;

/** 
 * DAO for table EMR_IMAGE.
*/
public class EmrImageDao extends AbstractDao<EmrImage, Long> {

    public static final String TABLENAME = "EMR_IMAGE";

    /**
     * Properties of entity EmrImage.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Ordinal 0 and the true flag mark LOCAL_ID as the primary key. Each ordinal equals the
         * column's position in the table and in every cursor read, so ordinal n is bound at
         * statement index n+1.
         */
        public final static Property LocalId = new Property(0, Long.class, "localId", true, "LOCAL_ID");
        /**
         * ID is an ordinary nullable column, separate from the LOCAL_ID key, so a row can be
         * stored with no ID value.
         */
        public final static Property Id = new Property(1, Long.class, "id", false, "ID");
        public final static Property EmrId = new Property(2, Long.class, "emrId", false, "EMR_ID");
        public final static Property DoctorId = new Property(3, Long.class, "doctorId", false, "DOCTOR_ID");
        public final static Property PatientId = new Property(4, Long.class, "patientId", false, "PATIENT_ID");
        public final static Property ImgUrl = new Property(5, String.class, "imgUrl", false, "IMG_URL");
        public final static Property ThumbUrl = new Property(6, String.class, "thumbUrl", false, "THUMB_URL");
        public final static Property LocalPath = new Property(7, String.class, "localPath", false, "LOCAL_PATH");
        public final static Property LocalThumbPath = new Property(8, String.class, "localThumbPath", false, "LOCAL_THUMB_PATH");
        public final static Property Type = new Property(9, String.class, "type", false, "TYPE");
        public final static Property TypeId = new Property(10, Integer.class, "typeId", false, "TYPE_ID");
        public final static Property CreateTime = new Property(11, Long.class, "createTime", false, "CREATE_TIME");
        public final static Property IsDel = new Property(12, String.class, "isDel", false, "IS_DEL");
        public final static Property CId = new Property(13, Long.class, "cId", false, "C_ID");
        public final static Property CourseId = new Property(14, Long.class, "courseId", false, "COURSE_ID");
        /**
         * This is the column that _queryEmrCourse_EmrImages matches its argument against.
         */
        public final static Property Ec_localId = new Property(15, Long.class, "ec_localId", false, "EC_LOCAL_ID");
        public final static Property Source = new Property(16, Integer.class, "source", false, "SOURCE");
    };

    /**
     * Built on first use by _queryEmrCourse_EmrImages and reused afterwards; the build is guarded
     * by synchronizing on this DAO.
     */
    private Query<EmrImage> emrCourse_EmrImagesQuery;

    public EmrImageDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS 'EMR_IMAGE',
        // which leaves an existing table untouched instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // AUTOINCREMENT on LOCAL_ID makes SQLite hand out a new key above any ever used when a row
        // is inserted with a null LOCAL_ID.
        db.execSQL("CREATE TABLE " + constraint + "'EMR_IMAGE' (" + //
                "'LOCAL_ID' INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: localId
                "'ID' INTEGER," + // 1: id
                "'EMR_ID' INTEGER," + // 2: emrId
                "'DOCTOR_ID' INTEGER," + // 3: doctorId
                "'PATIENT_ID' INTEGER," + // 4: patientId
                "'IMG_URL' TEXT," + // 5: imgUrl
                "'THUMB_URL' TEXT," + // 6: thumbUrl
                "'LOCAL_PATH' TEXT," + // 7: localPath
                "'LOCAL_THUMB_PATH' TEXT," + // 8: localThumbPath
                "'TYPE' TEXT," + // 9: type
                "'TYPE_ID' INTEGER," + // 10: typeId
                "'CREATE_TIME' INTEGER," + // 11: createTime
                "'IS_DEL' TEXT," + // 12: isDel
                "'C_ID' INTEGER," + // 13: cId
                "'COURSE_ID' INTEGER," + // 14: courseId
                "'EC_LOCAL_ID' INTEGER," + // 15: ec_localId
                "'SOURCE' INTEGER);"); // 16: source
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        // With ifExists false, dropping a table that is not there makes execSQL throw.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'EMR_IMAGE'";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, EmrImage entity) {
        // Resets every parameter to null first, because a null field below is simply left unbound;
        // without this a reused statement would keep the value bound for the previous entity.
        stmt.clearBindings();
 
        Long localId = entity.getLocalId();
        if (localId != null) {
            // Statement parameters are 1-based, so the field with Property ordinal n goes to index
            // n+1. For example, localId (ordinal 0) goes to 1 and source (ordinal 16) goes to 17.
            stmt.bindLong(1, localId);
        }
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(2, id);
        }
 
        Long emrId = entity.getEmrId();
        if (emrId != null) {
            stmt.bindLong(3, emrId);
        }
 
        Long doctorId = entity.getDoctorId();
        if (doctorId != null) {
            stmt.bindLong(4, doctorId);
        }
 
        Long patientId = entity.getPatientId();
        if (patientId != null) {
            stmt.bindLong(5, patientId);
        }
 
        String imgUrl = entity.getImgUrl();
        if (imgUrl != null) {
            stmt.bindString(6, imgUrl);
        }
 
        String thumbUrl = entity.getThumbUrl();
        if (thumbUrl != null) {
            stmt.bindString(7, thumbUrl);
        }
 
        String localPath = entity.getLocalPath();
        if (localPath != null) {
            stmt.bindString(8, localPath);
        }
 
        String localThumbPath = entity.getLocalThumbPath();
        if (localThumbPath != null) {
            stmt.bindString(9, localThumbPath);
        }
 
        String type = entity.getType();
        if (type != null) {
            stmt.bindString(10, type);
        }
 
        Integer typeId = entity.getTypeId();
        if (typeId != null) {
            // typeId is an Integer widened to long for binding and read back with getInt, so it
            // keeps its value both ways.
            stmt.bindLong(11, typeId);
        }
 
        Long createTime = entity.getCreateTime();
        if (createTime != null) {
            stmt.bindLong(12, createTime);
        }
 
        String isDel = entity.getIsDel();
        if (isDel != null) {
            stmt.bindString(13, isDel);
        }
 
        Long cId = entity.getCId();
        if (cId != null) {
            stmt.bindLong(14, cId);
        }
 
        Long courseId = entity.getCourseId();
        if (courseId != null) {
            stmt.bindLong(15, courseId);
        }
 
        Long ec_localId = entity.getEc_localId();
        if (ec_localId != null) {
            stmt.bindLong(16, ec_localId);
        }
 
        Integer source = entity.getSource();
        if (source != null) {
            stmt.bindLong(17, source);
        }
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the cursor. With offset 0 the key is
        // column 0; with offset 3 (three columns of another table first) it is column 3.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public EmrImage readEntity(Cursor cursor, int offset) {
        // Arguments must follow the EmrImage constructor's parameter order, which matches the
        // column order. A NULL column becomes a null field rather than 0 or an empty string.
        EmrImage entity = new EmrImage( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // localId
            cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // id
            cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2), // emrId
            cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3), // doctorId
            cursor.isNull(offset + 4) ? null : cursor.getLong(offset + 4), // patientId
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // imgUrl
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // thumbUrl
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // localPath
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // localThumbPath
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // type
            cursor.isNull(offset + 10) ? null : cursor.getInt(offset + 10), // typeId
            cursor.isNull(offset + 11) ? null : cursor.getLong(offset + 11), // createTime
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // isDel
            cursor.isNull(offset + 13) ? null : cursor.getLong(offset + 13), // cId
            cursor.isNull(offset + 14) ? null : cursor.getLong(offset + 14), // courseId
            cursor.isNull(offset + 15) ? null : cursor.getLong(offset + 15), // ec_localId
            cursor.isNull(offset + 16) ? null : cursor.getInt(offset + 16) // source
        );
        return entity;
    }

    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, EmrImage entity, int offset) {
        // Overwrites all 17 fields of an existing instance from the row while keeping the same
        // object, so a refreshed entity reflects the stored values.
        entity.setLocalId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setId(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setEmrId(cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2));
        entity.setDoctorId(cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3));
        entity.setPatientId(cursor.isNull(offset + 4) ? null : cursor.getLong(offset + 4));
        entity.setImgUrl(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setThumbUrl(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setLocalPath(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setLocalThumbPath(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setType(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setTypeId(cursor.isNull(offset + 10) ? null : cursor.getInt(offset + 10));
        entity.setCreateTime(cursor.isNull(offset + 11) ? null : cursor.getLong(offset + 11));
        entity.setIsDel(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setCId(cursor.isNull(offset + 13) ? null : cursor.getLong(offset + 13));
        entity.setCourseId(cursor.isNull(offset + 14) ? null : cursor.getLong(offset + 14));
        entity.setEc_localId(cursor.isNull(offset + 15) ? null : cursor.getLong(offset + 15));
        entity.setSource(cursor.isNull(offset + 16) ? null : cursor.getInt(offset + 16));
     }

    /** @inheritdoc */
    @Override
    protected Long updateKeyAfterInsert(EmrImage entity, long rowId) {
        // Copies the SQLite row id onto the entity. Since LOCAL_ID is an INTEGER PRIMARY KEY it is
        // the row id, so the entity now carries its real key.
        entity.setLocalId(rowId);
        return rowId;
    }

    /** @inheritdoc */
    @Override
    public Long getKey(EmrImage entity) {
        // Returns the LOCAL_ID key, or null for a null entity or one whose localId is unset.
        if(entity != null) {
            return entity.getLocalId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    protected boolean isEntityUpdateable() {
        return true;
    }

    /** Internal query to resolve the "emrImages" to-many relationship of EmrCourse. */
    public List<EmrImage> _queryEmrCourse_EmrImages(Long ec_localId) {
        // Locks only the lazy build, so two threads calling at once still create a single cached
        // query.
        synchronized (this) {
            if (emrCourse_EmrImagesQuery == null) {
                QueryBuilder<EmrImage> queryBuilder = queryBuilder();
                // eq(null) only reserves the single parameter slot; the real value is set on each
                // call below.
                queryBuilder.where(Properties.Ec_localId.eq(null));
                emrCourse_EmrImagesQuery = queryBuilder.build();
            }
        }
        // forCurrentThread gives each thread its own copy of the query, so setting the parameter
        // here does not disturb another thread using the same cached query.
        Query<EmrImage> query = emrCourse_EmrImagesQuery.forCurrentThread();
        // Parameter 0 is the only placeholder, coming from the Ec_localId condition. The result is
        // every row whose EC_LOCAL_ID equals ec_localId, in no order set here.
        query.setParameter(0, ec_localId);
        return query.list();
    }

}
