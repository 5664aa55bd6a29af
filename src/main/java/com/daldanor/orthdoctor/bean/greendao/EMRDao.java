/*
 * Maps EMR entities to and from the SQLite table "EMR" through greenDAO's AbstractDao, keyed by
 * the autoincrement LOCAL_ID column. createTable and dropTable manage the schema. bindValues turns
 * an entity into statement parameters for writes, and the two readEntity methods turn a cursor row
 * back into an entity. For all of this to work, the column order in CREATE TABLE, the 1-based bind
 * indexes, the 0-based cursor offsets and the Properties ordinals must describe the same 35
 * columns in the same order. The two delete helpers use Properties to find the rows of one doctor.
 */
package com.daldanor.orthdoctor.bean.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import java.util.List;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;
import de.greenrobot.dao.query.QueryBuilder;

/**
 * DAO for table "EMR".
 */
public class EMRDao extends AbstractDao<EMR, Long> {

    /**
     * Table name matching the quoted 'EMR' identifier used in createTable and dropTable, so SQL
     * built from this constant reaches the same table.
     */
    public static final String TABLENAME = "EMR";

    /**
     * Session handed to each entity in attachEntity; it stays null when the one-argument
     * constructor is used.
     */
    private DaoSession daoSession;


    /**
     * Builds the DAO without a session, so attachEntity passes null to every entity it attaches.
     */
    public EMRDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Keeps the session both in the superclass and locally, because attachEntity needs it to link
     * loaded or inserted entities back to this session.
     */
    public EMRDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // With ifNotExists true, the SQL starts "CREATE TABLE IF NOT EXISTS 'EMR' (", so calling
        // it again on an existing database is harmless; with false, a second call makes SQLite
        // fail because the table already exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // The order of these columns fixes the positions that bindValues, readEntity and
        // Properties depend on; adding, removing or moving a column means changing all of them
        // together. LOCAL_ID is an INTEGER PRIMARY KEY, so it is the SQLite rowid, and
        // AUTOINCREMENT stops SQLite from reusing the rowids of deleted rows.
        db.execSQL("CREATE TABLE " + constraint + "'EMR' (" + //
                "'LOCAL_ID' INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: localId
                "'ID' INTEGER," + // 1: id
                "'DOCTOR_ID' INTEGER," + // 2: doctorId
                "'REALNAME' TEXT," + // 3: realname
                "'REALNAME_PINYIN' TEXT," + // 4: realname_pinyin
                "'EMR_NO' TEXT," + // 5: emrNo
                "'CLINIC_ID' TEXT," + // 6: clinicId
                "'CLINIC' TEXT," + // 7: clinic
                "'COMPLETE' INTEGER," + // 8: complete
                "'CREATE_TIME' INTEGER," + // 9: createTime
                "'UPDATE_TIME' INTEGER," + // 10: updateTime
                "'DELETE_TIME' INTEGER," + // 11: deleteTime
                "'TREAT_DATE' INTEGER," + // 12: treatDate
                "'PATIENT_ID' INTEGER," + // 13: patientId
                "'AGE' INTEGER," + // 14: age
                "'SEX' TEXT," + // 15: sex
                "'ATTENTION' INTEGER," + // 16: attention
                "'TYPE' INTEGER," + // 17: type
                "'DIAGNOSIS' TEXT," + // 18: diagnosis
                "'DIAGNOSIS_PINYIN' TEXT," + // 19: diagnosis_pinyin
                "'POSITION' TEXT," + // 20: position
                "'CHANCE' INTEGER," + // 21: chance
                "'PASS_STATUS' TEXT," + // 22: passStatus
                "'READED' INTEGER," + // 23: readed
                "'NO_READ' INTEGER," + // 24: noRead
                "'DISPLAY' INTEGER," + // 25: display
                "'USERNAME' TEXT," + // 26: username
                "'HEAD_IMAGE_BIG' TEXT," + // 27: headImageBig
                "'HEAD_IMAGE_SMALL' TEXT," + // 28: headImageSmall
                "'PART' TEXT," + // 29: part
                "'PART_PINYIN' TEXT," + // 30: part_pinyin
                "'CITY_CODE' INTEGER," + // 31: cityCode
                "'REMARK' TEXT," + // 32: remark
                "'REMARK_PY' TEXT," + // 33: remark_py
                "'MONTH' TEXT);"); // 34: month
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        // With ifExists true, dropping a missing table does nothing; with false, SQLite raises an
        // error if the table is absent.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'EMR'";
        db.execSQL(sql);
    }

    /**
     * greenDAO calls this whenever it hands out an entity it has loaded or inserted, so the entity
     * can reach the rest of the session.
     */
    @Override
    protected void attachEntity(EMR entity) {
        // The superclass step comes first, so the entity is registered in the DAO before it
        // receives the session.
        super.attachEntity(entity);
        // EMR must offer __setDaoSession for this to compile; the local daoSession field is the
        // value it receives.
        entity.__setDaoSession(daoSession);
    }

    @Override
    protected void bindValues(SQLiteStatement stmt, EMR entity) {
        // The statement is reused from one entity to the next, and SQLite keeps old bindings until
        // they are cleared. Clearing them first makes each field skipped below a SQL NULL, instead
        // of a value left over from the entity written before.
        stmt.clearBindings();
 
        // A null localId leaves parameter 1 unbound. On insert that gives NULL to the INTEGER
        // PRIMARY KEY, so SQLite picks a new rowid, which updateKeyAfterInsert then copies back.
        Long localId = entity.getLocalId();
        if (localId != null) {
            stmt.bindLong(1, localId);
        }
 
        // Parameter indexes are one higher than the column's Properties ordinal, because SQLite
        // binding counts from 1 while the cursor offsets in readEntity count from 0; id is ordinal
        // 1, so it binds at 2.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(2, id);
        }
 
        Long doctorId = entity.getDoctorId();
        if (doctorId != null) {
            stmt.bindLong(3, doctorId);
        }
 
        String realname = entity.getRealname();
        if (realname != null) {
            stmt.bindString(4, realname);
        }
 
        String realname_pinyin = entity.getRealname_pinyin();
        if (realname_pinyin != null) {
            stmt.bindString(5, realname_pinyin);
        }
 
        String emrNo = entity.getEmrNo();
        if (emrNo != null) {
            stmt.bindString(6, emrNo);
        }
 
        String clinicId = entity.getClinicId();
        if (clinicId != null) {
            stmt.bindString(7, clinicId);
        }
 
        String clinic = entity.getClinic();
        if (clinic != null) {
            stmt.bindString(8, clinic);
        }
 
        // Integer fields go through bindLong as well, because SQLite stores them all in INTEGER
        // columns; readEntity reads them back with getInt.
        Integer complete = entity.getComplete();
        if (complete != null) {
            stmt.bindLong(9, complete);
        }
 
        // The four time or date fields are stored as raw long numbers, with no conversion here; a
        // null stays NULL.
        Long createTime = entity.getCreateTime();
        if (createTime != null) {
            stmt.bindLong(10, createTime);
        }
 
        Long updateTime = entity.getUpdateTime();
        if (updateTime != null) {
            stmt.bindLong(11, updateTime);
        }
 
        Long deleteTime = entity.getDeleteTime();
        if (deleteTime != null) {
            stmt.bindLong(12, deleteTime);
        }
 
        Long treatDate = entity.getTreatDate();
        if (treatDate != null) {
            stmt.bindLong(13, treatDate);
        }
 
        Long patientId = entity.getPatientId();
        if (patientId != null) {
            stmt.bindLong(14, patientId);
        }
 
        Integer age = entity.getAge();
        if (age != null) {
            stmt.bindLong(15, age);
        }
 
        String sex = entity.getSex();
        if (sex != null) {
            stmt.bindString(16, sex);
        }
 
        Integer attention = entity.getAttention();
        if (attention != null) {
            stmt.bindLong(17, attention);
        }
 
        Integer type = entity.getType();
        if (type != null) {
            stmt.bindLong(18, type);
        }
 
        String diagnosis = entity.getDiagnosis();
        if (diagnosis != null) {
            stmt.bindString(19, diagnosis);
        }
 
        String diagnosis_pinyin = entity.getDiagnosis_pinyin();
        if (diagnosis_pinyin != null) {
            stmt.bindString(20, diagnosis_pinyin);
        }
 
        String position = entity.getPosition();
        if (position != null) {
            stmt.bindString(21, position);
        }
 
        Integer chance = entity.getChance();
        if (chance != null) {
            stmt.bindLong(22, chance);
        }
 
        String passStatus = entity.getPassStatus();
        if (passStatus != null) {
            stmt.bindString(23, passStatus);
        }
 
        Integer readed = entity.getReaded();
        if (readed != null) {
            stmt.bindLong(24, readed);
        }
 
        Integer noRead = entity.getNoRead();
        if (noRead != null) {
            stmt.bindLong(25, noRead);
        }
 
        Integer display = entity.getDisplay();
        if (display != null) {
            stmt.bindLong(26, display);
        }
 
        String username = entity.getUsername();
        if (username != null) {
            stmt.bindString(27, username);
        }
 
        String headImageBig = entity.getHeadImageBig();
        if (headImageBig != null) {
            stmt.bindString(28, headImageBig);
        }
 
        String headImageSmall = entity.getHeadImageSmall();
        if (headImageSmall != null) {
            stmt.bindString(29, headImageSmall);
        }
 
        String part = entity.getPart();
        if (part != null) {
            stmt.bindString(30, part);
        }
 
        String part_pinyin = entity.getPart_pinyin();
        if (part_pinyin != null) {
            stmt.bindString(31, part_pinyin);
        }
 
        Integer cityCode = entity.getCityCode();
        if (cityCode != null) {
            stmt.bindLong(32, cityCode);
        }
 
        String remark = entity.getRemark();
        if (remark != null) {
            stmt.bindString(33, remark);
        }
 
        String remark_py = entity.getRemark_py();
        if (remark_py != null) {
            stmt.bindString(34, remark_py);
        }
 
        // Index 35 is the last parameter and matches column 34, MONTH; a new column would bind at
        // 36 and need a matching entry in readEntity and Properties.
        String month = entity.getMonth();
        if (month != null) {
            stmt.bindString(35, month);
        }
    }

    /**
     * Runs after an insert with the rowid SQLite returned. Because LOCAL_ID is the rowid, that
     * number is the new primary key; for example, if rowId is 12, the entity's localId becomes 12
     * and 12 is returned as its key.
     */
    @Override
    protected Long updateKeyAfterInsert(EMR entity, long rowId) {
        // Writing the key back into the entity lets later updates and deletes of that same object
        // find its row.
        entity.setLocalId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(EMR entity) {
        // A null entity gives a null key instead of a NullPointerException; an entity that was
        // never inserted also gives null, since its localId is unset.
        if(entity != null) {
            return entity.getLocalId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    protected boolean isEntityUpdateable() {
        // Returning true tells greenDAO that entities of this type may be updated and refreshed in
        // place, which readEntity(cursor, entity, offset) supports.
        return true;
    }

    /** Deletes the record with the given id that belongs to the given doctor, if there is one. */
    public void delete(long doctorId, long id) {
        // Matches on two columns, doctorId and the id field, not on the LOCAL_ID primary key, so
        // the caller does not need to know the local row key.
        QueryBuilder<EMR> qb = queryBuilder();
        // The two conditions passed to where are joined with AND; for example, delete(7, 42) looks
        // only for a row with DOCTOR_ID 7 and ID 42.
        qb.where(Properties.DoctorId.eq(doctorId), Properties.Id.eq(id));
        // greenDAO's unique() returns null when no row matches and throws if more than one row
        // matches, so this method relies on each (doctorId, id) pair being stored at most once.
        EMR emr = qb.unique();
        // When nothing matches, the call returns without deleting anything and without an error.
        if(emr != null) {
            delete(emr);
        }
    }

    /** Deletes all records that belong to the given doctor. */
    public void deleteAll(long doctorId) {
        // Loads every matching entity into memory before deleting, so the cost grows with the
        // number of that doctor's rows.
        QueryBuilder<EMR> qb = queryBuilder();
        qb.where(Properties.DoctorId.eq(doctorId));
        List<EMR> emrs = qb.list();
        // The deletes run in a single transaction, so either all of the listed rows go or none do
        // if the transaction fails; an empty list deletes nothing.
        deleteInTx(emrs);
    }




    /** @inheritdoc */
    @Override
    public EMR readEntity(Cursor cursor, int offset) {
        // offset is the cursor column where this entity's columns begin, so the same code can read
        // a row whose EMR columns do not start at column 0. Each column is checked with isNull
        // first, because getLong and getInt would turn a NULL into 0, and a stored NULL must come
        // back as a null field.
        EMR entity = new EMR( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // localId
            cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // id
            cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2), // doctorId
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // realname
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // realname_pinyin
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // emrNo
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // clinicId
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // clinic
            cursor.isNull(offset + 8) ? null : cursor.getInt(offset + 8), // complete
            cursor.isNull(offset + 9) ? null : cursor.getLong(offset + 9), // createTime
            cursor.isNull(offset + 10) ? null : cursor.getLong(offset + 10), // updateTime
            cursor.isNull(offset + 11) ? null : cursor.getLong(offset + 11), // deleteTime
            cursor.isNull(offset + 12) ? null : cursor.getLong(offset + 12), // treatDate
            cursor.isNull(offset + 13) ? null : cursor.getLong(offset + 13), // patientId
            cursor.isNull(offset + 14) ? null : cursor.getInt(offset + 14), // age
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // sex
            cursor.isNull(offset + 16) ? null : cursor.getInt(offset + 16), // attention
            cursor.isNull(offset + 17) ? null : cursor.getInt(offset + 17), // type
            cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18), // diagnosis
            cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19), // diagnosis_pinyin
            cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20), // position
            cursor.isNull(offset + 21) ? null : cursor.getInt(offset + 21), // chance
            cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22), // passStatus
            cursor.isNull(offset + 23) ? null : cursor.getInt(offset + 23), // readed
            cursor.isNull(offset + 24) ? null : cursor.getInt(offset + 24), // noRead
            cursor.isNull(offset + 25) ? null : cursor.getInt(offset + 25), // display
            cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26), // username
            cursor.isNull(offset + 27) ? null : cursor.getString(offset + 27), // headImageBig
            cursor.isNull(offset + 28) ? null : cursor.getString(offset + 28), // headImageSmall
            cursor.isNull(offset + 29) ? null : cursor.getString(offset + 29), // part
            cursor.isNull(offset + 30) ? null : cursor.getString(offset + 30), // part_pinyin
            cursor.isNull(offset + 31) ? null : cursor.getInt(offset + 31), // cityCode
            cursor.isNull(offset + 32) ? null : cursor.getString(offset + 32), // remark
            cursor.isNull(offset + 33) ? null : cursor.getString(offset + 33), // remark_py
            cursor.isNull(offset + 34) ? null : cursor.getString(offset + 34) // month
        );
        // The new entity is not attached here; the superclass takes care of attaching it to the
        // session.
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, EMR entity, int offset) {
        // Overwrites every field of an existing entity from the row, including setting fields to
        // null where the row has NULL, so no earlier value survives a refresh.
        entity.setLocalId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setId(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setDoctorId(cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2));
        entity.setRealname(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setRealname_pinyin(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setEmrNo(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setClinicId(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setClinic(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setComplete(cursor.isNull(offset + 8) ? null : cursor.getInt(offset + 8));
        entity.setCreateTime(cursor.isNull(offset + 9) ? null : cursor.getLong(offset + 9));
        entity.setUpdateTime(cursor.isNull(offset + 10) ? null : cursor.getLong(offset + 10));
        entity.setDeleteTime(cursor.isNull(offset + 11) ? null : cursor.getLong(offset + 11));
        entity.setTreatDate(cursor.isNull(offset + 12) ? null : cursor.getLong(offset + 12));
        entity.setPatientId(cursor.isNull(offset + 13) ? null : cursor.getLong(offset + 13));
        entity.setAge(cursor.isNull(offset + 14) ? null : cursor.getInt(offset + 14));
        entity.setSex(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setAttention(cursor.isNull(offset + 16) ? null : cursor.getInt(offset + 16));
        entity.setType(cursor.isNull(offset + 17) ? null : cursor.getInt(offset + 17));
        entity.setDiagnosis(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        entity.setDiagnosis_pinyin(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
        entity.setPosition(cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20));
        entity.setChance(cursor.isNull(offset + 21) ? null : cursor.getInt(offset + 21));
        entity.setPassStatus(cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22));
        entity.setReaded(cursor.isNull(offset + 23) ? null : cursor.getInt(offset + 23));
        entity.setNoRead(cursor.isNull(offset + 24) ? null : cursor.getInt(offset + 24));
        entity.setDisplay(cursor.isNull(offset + 25) ? null : cursor.getInt(offset + 25));
        entity.setUsername(cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26));
        entity.setHeadImageBig(cursor.isNull(offset + 27) ? null : cursor.getString(offset + 27));
        entity.setHeadImageSmall(cursor.isNull(offset + 28) ? null : cursor.getString(offset + 28));
        entity.setPart(cursor.isNull(offset + 29) ? null : cursor.getString(offset + 29));
        entity.setPart_pinyin(cursor.isNull(offset + 30) ? null : cursor.getString(offset + 30));
        // cityCode is read with getInt to match its Integer field; values beyond the int range
        // would not survive this read.
        entity.setCityCode(cursor.isNull(offset + 31) ? null : cursor.getInt(offset + 31));
        entity.setRemark(cursor.isNull(offset + 32) ? null : cursor.getString(offset + 32));
        entity.setRemark_py(cursor.isNull(offset + 33) ? null : cursor.getString(offset + 33));
        entity.setMonth(cursor.isNull(offset + 34) ? null : cursor.getString(offset + 34));
     }
    
    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only column offset + 0, LOCAL_ID, so greenDAO can learn a row's key without
        // building the whole entity.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /**
     * Properties of entity EMR.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each Property holds, in this order, the column ordinal, the Java type, the entity field
         * name, whether the column is the primary key, and the column name. Only LocalId is
         * flagged as the key.
         */
        public final static Property LocalId = new Property(0, Long.class, "localId", true, "LOCAL_ID");
        /**
         * Id is an ordinary nullable column, separate from the LocalId key; the delete helpers
         * query it together with DoctorId.
         */
        public final static Property Id = new Property(1, Long.class, "id", false, "ID");
        /**
         * DoctorId is the column that both delete and deleteAll use to limit deletion to one
         * doctor's records.
         */
        public final static Property DoctorId = new Property(2, Long.class, "doctorId", false, "DOCTOR_ID");
        public final static Property Realname = new Property(3, String.class, "realname", false, "REALNAME");
        public final static Property Realname_pinyin = new Property(4, String.class, "realname_pinyin", false, "REALNAME_PINYIN");
        public final static Property EmrNo = new Property(5, String.class, "emrNo", false, "EMR_NO");
        public final static Property ClinicId = new Property(6, String.class, "clinicId", false, "CLINIC_ID");
        public final static Property Clinic = new Property(7, String.class, "clinic", false, "CLINIC");
        public final static Property Complete = new Property(8, Integer.class, "complete", false, "COMPLETE");
        public final static Property CreateTime = new Property(9, Long.class, "createTime", false, "CREATE_TIME");
        public final static Property UpdateTime = new Property(10, Long.class, "updateTime", false, "UPDATE_TIME");
        public final static Property DeleteTime = new Property(11, Long.class, "deleteTime", false, "DELETE_TIME");
        public final static Property TreatDate = new Property(12, Long.class, "treatDate", false, "TREAT_DATE");
        public final static Property PatientId = new Property(13, Long.class, "patientId", false, "PATIENT_ID");
        public final static Property Age = new Property(14, Integer.class, "age", false, "AGE");
        public final static Property Sex = new Property(15, String.class, "sex", false, "SEX");
        public final static Property Attention = new Property(16, Integer.class, "attention", false, "ATTENTION");
        public final static Property Type = new Property(17, Integer.class, "type", false, "TYPE");
        public final static Property Diagnosis = new Property(18, String.class, "diagnosis", false, "DIAGNOSIS");
        public final static Property Diagnosis_pinyin = new Property(19, String.class, "diagnosis_pinyin", false, "DIAGNOSIS_PINYIN");
        public final static Property Position = new Property(20, String.class, "position", false, "POSITION");
        public final static Property Chance = new Property(21, Integer.class, "chance", false, "CHANCE");
        public final static Property PassStatus = new Property(22, String.class, "passStatus", false, "PASS_STATUS");
        public final static Property Readed = new Property(23, Integer.class, "readed", false, "READED");
        public final static Property NoRead = new Property(24, Integer.class, "noRead", false, "NO_READ");
        public final static Property Display = new Property(25, Integer.class, "display", false, "DISPLAY");
        public final static Property Username = new Property(26, String.class, "username", false, "USERNAME");
        public final static Property HeadImageBig = new Property(27, String.class, "headImageBig", false, "HEAD_IMAGE_BIG");
        public final static Property HeadImageSmall = new Property(28, String.class, "headImageSmall", false, "HEAD_IMAGE_SMALL");
        public final static Property Part = new Property(29, String.class, "part", false, "PART");
        public final static Property Part_pinyin = new Property(30, String.class, "part_pinyin", false, "PART_PINYIN");
        public final static Property CityCode = new Property(31, Integer.class, "cityCode", false, "CITY_CODE");
        public final static Property Remark = new Property(32, String.class, "remark", false, "REMARK");
        public final static Property Remark_py = new Property(33, String.class, "remark_py", false, "REMARK_PY");
        /**
         * Month has ordinal 34, the last one, in line with offset + 34 in readEntity and bind
         * index 35 in bindValues.
         */
        public final static Property Month = new Property(34, String.class, "month", false, "MONTH");
    }
}
