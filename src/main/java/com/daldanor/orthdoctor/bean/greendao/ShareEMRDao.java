/*
 * Maps ShareEMR objects to the SHARE_EMR SQLite table, which has 46 columns, for the greenDAO
 * runtime. The AbstractDao base class drives every read and write and calls the hooks here.
 * bindValues fills a compiled statement from an entity's getters. The two readEntity methods turn
 * a cursor row back into an entity. updateKeyAfterInsert copies the row id SQLite assigns into
 * LOCAL_ID. The session given to the two-argument constructor is handed to each entity as it is
 * attached. The nested Properties class mirrors the column order for QueryBuilder, and deleteAll
 * uses it to remove every row for one receiver.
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
 * DAO for table "SHARE_EMR"
 */
public class ShareEMRDao extends AbstractDao<ShareEMR, Long> {

    /**
     * Table name constant for callers. createTable and dropTable spell 'SHARE_EMR' literally
     * instead of using it, so renaming the table means editing those strings as well.
     */
    public static final String TABLENAME = "SHARE_EMR";

    /**
     * Set only by the two-argument constructor. attachEntity passes it to every entity it
     * attaches, so with the one-argument constructor entities are given null.
     */
    private DaoSession daoSession;

    /**
     * Create table "SHARE_EMR"
     * @param db The {@link SQLiteDatabase} to execute statements on
     * @param ifNotExists If true, 'IF NOT EXISTS' clause is added to all statements ensuring no errors if table/index already exists
     */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists){
        // Column order is a contract. Position n here (counting from 0) is bind index n+1 in
        // bindValues, cursor offset+n in both readEntity methods, and the ordinal of the matching
        // Properties entry. Inserting or moving a column means renumbering all four
        // places together. LOCAL_ID uses AUTOINCREMENT, so SQLite never reuses a row id, even
        // after the row is deleted. ID is an ordinary nullable column, not the key.
        db.execSQL("CREATE TABLE " + (ifNotExists ? "IF NOT EXISTS " : "") + "'SHARE_EMR' (" +
                "'LOCAL_ID' INTEGER PRIMARY KEY AUTOINCREMENT ," +
                "'ID' INTEGER," +
                "'DOCTOR_ID' INTEGER," +
                "'REALNAME' TEXT," +
                "'REALNAME_PINYIN' TEXT," +
                "'EMR_NO' TEXT," +
                "'CLINIC_ID' TEXT," +
                "'CLINIC' TEXT," +
                "'COMPLETE' INTEGER," +
                "'CREATE_TIME' INTEGER," +
                "'UPDATE_TIME' INTEGER," +
                "'DELETE_TIME' INTEGER," +
                "'TREAT_DATE' INTEGER," +
                "'PATIENT_ID' INTEGER," +
                "'AGE' INTEGER," +
                "'SEX' TEXT," +
                "'ATTENTION' INTEGER," +
                "'TYPE' INTEGER," +
                "'DIAGNOSIS' TEXT," +
                "'DIAGNOSIS_PINYIN' TEXT," +
                "'POSITION' TEXT," +
                "'CHANCE' INTEGER," +
                "'PASS_STATUS' TEXT," +
                "'READED' INTEGER," +
                "'NO_READ' INTEGER," +
                "'DISPLAY' INTEGER," +
                "'USERNAME' TEXT," +
                "'HEAD_IMAGE_BIG' TEXT," +
                "'HEAD_IMAGE_SMALL' TEXT," +
                "'PART' TEXT," +
                "'PART_PINYIN' TEXT," +
                "'CITY_CODE' INTEGER," +
                "'REMARK' TEXT," +
                "'REMARK_PY' TEXT," +
                "'MONTH' TEXT," +
                "'SHARE_ID' TEXT," +
                "'SEND_UID' TEXT," +
                "'RECEIVE_UID' TEXT," +
                "'EMR_ID' TEXT," +
                "'OLD_EMR_ID' TEXT," +
                "'SHARE_UPDATE_TIME' TEXT," +
                "'SHARE_DELETE_TIME' TEXT," +
                "'SHARE_CREATE_TIME' TEXT," +
                "'SHARE_TIME' TEXT," +
                "'RECEIVE_UIDS' TEXT," +
                "'DOCTOR_COURSE_ID' TEXT);");
    }

    /** Drops the table */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        // With ifExists false, dropping a table that is not there makes execSQL throw an
        // SQLException. With true, SQLite treats the drop as a no-op.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'SHARE_EMR'";
        db.execSQL(sql);
    }

    /**
     * Leaves daoSession null, so entities attached through a DAO built this way get no session.
     */
    public ShareEMRDao(DaoConfig config) {
        super(config);
    }

    /**
     * Keeps its own reference to the session because attachEntity below reads this field.
     */
    public ShareEMRDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /**
     * Fixed at true, so the base class treats ShareEMR entities as updatable in place.
     */
    @Override
    protected boolean isEntityUpdateable() {
        return true;
    }

    /**
     * Runs the base class's attach step first, then gives the entity this DAO's session, so
     * entity-side calls that go through the session can reach the DAOs.
     */
    @Override
    protected void attachEntity(ShareEMR entity) {
        super.attachEntity(entity);
        entity.__setDaoSession(daoSession);
    }

    /**
     * The base class calls this to fill its compiled insert or update statement. Each field is
     * bound at its 1-based parameter index only when it is non-null. Example: an entity with
     * localId null and realname "x" leaves parameter 1 unbound and puts "x" at parameter 4, so the
     * row gets an id from SQLite and REALNAME holds "x".
     */
    @Override
    protected void bindValues(SQLiteStatement stmt, ShareEMR entity) {
        // The statement object is reused across entities. Without clearing, a parameter skipped
        // because its field is null would keep the previous entity's value instead of becoming SQL
        // NULL.
        stmt.clearBindings();
 
        // A new entity normally has a null localId, which leaves parameter 1 as NULL so SQLite
        // assigns the next AUTOINCREMENT id. A non-null value is used as the row id, and a plain
        // INSERT with an id already in the table breaks the primary key.
        Long localId = entity.getLocalId();
        if (localId != null) {
            stmt.bindLong(1, localId);
        }
 
        // The id field lands in the ordinary ID column. It is written like any other value and
        // plays no part in keying or identity.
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
 
        // Integer fields are widened to long for bindLong. readEntity reads them back with getInt,
        // so values inside the int range round-trip unchanged.
        Integer complete = entity.getComplete();
        if (complete != null) {
            stmt.bindLong(9, complete);
        }
 
        // The four *_TIME and TREAT_DATE values here are stored as INTEGER. The SHARE_*_TIME
        // values bound at 41 to 44 are TEXT, so ordering on them is lexicographic: "9" sorts after
        // "10".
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
 
        // AGE takes the same Integer-to-long widening as COMPLETE.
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
 
        // Parameters 24 to 26 are the same Integer-to-long pattern. They differ only in position
        // and must stay in line with READED, NO_READ and DISPLAY.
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
 
        String month = entity.getMonth();
        if (month != null) {
            stmt.bindString(35, month);
        }
 
        // share_id goes to SHARE_ID at index 36. Its spelling with an underscore matches the
        // getter and the Properties entry Share_id.
        String share_id = entity.getShare_id();
        if (share_id != null) {
            stmt.bindString(36, share_id);
        }
 
        String sendUid = entity.getSendUid();
        if (sendUid != null) {
            stmt.bindString(37, sendUid);
        }
 
        // receiveUid and receiveUids, at 38 and 45, are separate TEXT columns. Binding one never
        // fills the other.
        String receiveUid = entity.getReceiveUid();
        if (receiveUid != null) {
            stmt.bindString(38, receiveUid);
        }
 
        String emrId = entity.getEmrId();
        if (emrId != null) {
            stmt.bindString(39, emrId);
        }
 
        String oldEmrId = entity.getOldEmrId();
        if (oldEmrId != null) {
            stmt.bindString(40, oldEmrId);
        }
 
        String share_updateTime = entity.getShare_updateTime();
        if (share_updateTime != null) {
            stmt.bindString(41, share_updateTime);
        }
 
        String share_deleteTime = entity.getShare_deleteTime();
        if (share_deleteTime != null) {
            stmt.bindString(42, share_deleteTime);
        }
 
        String share_createTime = entity.getShare_createTime();
        if (share_createTime != null) {
            stmt.bindString(43, share_createTime);
        }
 
        String shareTime = entity.getShareTime();
        if (shareTime != null) {
            stmt.bindString(44, shareTime);
        }
 
        String receiveUids = entity.getReceiveUids();
        if (receiveUids != null) {
            stmt.bindString(45, receiveUids);
        }
 
        // The last index, 46, equals the column count. A new field needs index 47 here, a matching
        // column in createTable, offset 46 in both readEntity methods and ordinal 46 in
        // Properties.
        String doctorCourseId = entity.getDoctorCourseId();
        if (doctorCourseId != null) {
            stmt.bindString(46, doctorCourseId);
        }
    }

    /**
     * The base class calls this after a successful insert with SQLite's row id. LOCAL_ID is the
     * INTEGER PRIMARY KEY, so the row id and the key are the same value. Example: if the largest
     * id ever used is 7, even if row 7 was later deleted, the next insert sets localId to 8 and
     * returns 8.
     */
    @Override
    protected Long updateKeyAfterInsert(ShareEMR entity, long rowId) {
        entity.setLocalId(rowId);
        return rowId;
    }

    /**
     * The base class uses this key for identity-scope lookups, updates and deletes by entity. A
     * null entity, or one that has not been inserted yet, yields null instead of throwing.
     */
    @Override
    public Long getKey(ShareEMR entity) {
        if(entity != null) {
            return entity.getLocalId();
        } else {
            return null;
        }
    }

    /**
     * Builds a new entity from 46 consecutive columns starting at offset. offset is non-zero when
     * this entity's columns follow others in a wider row. isNull is checked first so a NULL column
     * becomes null instead of whatever getLong, getInt or getString return for NULL.
     */
    @Override
    public ShareEMR readEntity(Cursor cursor, int offset) {
        // The constructor arguments are positional. Their order must match both the ShareEMR
        // constructor's parameters and the column order, or values land in the wrong fields with
        // no error when the types agree.
        ShareEMR entity = new ShareEMR( //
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
            cursor.isNull(offset + 34) ? null : cursor.getString(offset + 34), // month
            cursor.isNull(offset + 35) ? null : cursor.getString(offset + 35), // share_id
            cursor.isNull(offset + 36) ? null : cursor.getString(offset + 36), // sendUid
            cursor.isNull(offset + 37) ? null : cursor.getString(offset + 37), // receiveUid
            cursor.isNull(offset + 38) ? null : cursor.getString(offset + 38), // emrId
            cursor.isNull(offset + 39) ? null : cursor.getString(offset + 39), // oldEmrId
            cursor.isNull(offset + 40) ? null : cursor.getString(offset + 40), // share_updateTime
            cursor.isNull(offset + 41) ? null : cursor.getString(offset + 41), // share_deleteTime
            cursor.isNull(offset + 42) ? null : cursor.getString(offset + 42), // share_createTime
            cursor.isNull(offset + 43) ? null : cursor.getString(offset + 43), // shareTime
            cursor.isNull(offset + 44) ? null : cursor.getString(offset + 44), // receiveUids
            cursor.isNull(offset + 45) ? null : cursor.getString(offset + 45) // doctorCourseId
        );
        // The entity comes back unattached. Giving it the session is left to the base class's
        // attach step.
        return entity;
    }
     
    /**
     * Overwrites every field of an existing object with the row's values, as when greenDAO
     * refreshes an entity already in memory. Fields whose columns are NULL are set to null, not
     * left as they were.
     */
    @Override
    public void readEntity(Cursor cursor, ShareEMR entity, int offset) {
        // localId is overwritten too, so the object takes the key of whatever row the cursor is
        // on.
        entity.setLocalId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setId(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setDoctorId(cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2));
        entity.setRealname(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setRealname_pinyin(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setEmrNo(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setClinicId(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setClinic(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        // COMPLETE is read with getInt. A stored value outside the int range would not come back
        // as written.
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
        // CITY_CODE is an Integer field like AGE, read with getInt.
        entity.setCityCode(cursor.isNull(offset + 31) ? null : cursor.getInt(offset + 31));
        entity.setRemark(cursor.isNull(offset + 32) ? null : cursor.getString(offset + 32));
        entity.setRemark_py(cursor.isNull(offset + 33) ? null : cursor.getString(offset + 33));
        entity.setMonth(cursor.isNull(offset + 34) ? null : cursor.getString(offset + 34));
        entity.setShare_id(cursor.isNull(offset + 35) ? null : cursor.getString(offset + 35));
        entity.setSendUid(cursor.isNull(offset + 36) ? null : cursor.getString(offset + 36));
        entity.setReceiveUid(cursor.isNull(offset + 37) ? null : cursor.getString(offset + 37));
        entity.setEmrId(cursor.isNull(offset + 38) ? null : cursor.getString(offset + 38));
        entity.setOldEmrId(cursor.isNull(offset + 39) ? null : cursor.getString(offset + 39));
        entity.setShare_updateTime(cursor.isNull(offset + 40) ? null : cursor.getString(offset + 40));
        entity.setShare_deleteTime(cursor.isNull(offset + 41) ? null : cursor.getString(offset + 41));
        entity.setShare_createTime(cursor.isNull(offset + 42) ? null : cursor.getString(offset + 42));
        entity.setShareTime(cursor.isNull(offset + 43) ? null : cursor.getString(offset + 43));
        entity.setReceiveUids(cursor.isNull(offset + 44) ? null : cursor.getString(offset + 44));
        // Offset 45 is the last one read, so the cursor needs at least offset + 46 columns.
        entity.setDoctorCourseId(cursor.isNull(offset + 45) ? null : cursor.getString(offset + 45));
     }
    
    /**
     * Reads only the LOCAL_ID column. This lets the base class find an already-loaded entity by
     * key before building a full object from the row.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // A NULL key column gives null, the same rule getKey follows for an unsaved entity.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    
    
    /**
     * 根据接受人删除所有数据
     *
     * @param receiveUid 接收人
     */
    public void deleteAll(long receiveUid) {
        // A fresh builder per call, so no conditions carry over from earlier queries.
        QueryBuilder<ShareEMR> queryBuilder = queryBuilder();
        // Only rows whose RECEIVE_UID equals the argument match. The RECEIVE_UIDS column is not
        // consulted.
        queryBuilder.where(Properties.ReceiveUid.eq(receiveUid));
        // Every matching row is loaded as an entity before deletion, because deleteInTx works from
        // entities and their keys. A large match holds all of those objects in memory at once.
        List<ShareEMR> list = queryBuilder.list();
        // All the deletes run in one transaction, so a failure partway rolls back the whole batch.
        // With no matching rows the list is empty and nothing is deleted.
        deleteInTx(list);
    }

    /**
     * Properties of entity ShareEMR.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The first argument is the column ordinal and must equal the column's position in
         * createTable. The fourth argument marks the primary key, and only LocalId passes true.
         */
        public final static Property LocalId = new Property(0, Long.class, "localId", true, "LOCAL_ID");
        /**
         * Id is flagged false, so queries on it are ordinary column filters and not key lookups.
         */
        public final static Property Id = new Property(1, Long.class, "id", false, "ID");
        public final static Property DoctorId = new Property(2, Long.class, "doctorId", false, "DOCTOR_ID");
        public final static Property Realname = new Property(3, String.class, "realname", false, "REALNAME");
        public final static Property Realname_pinyin = new Property(4, String.class, "realname_pinyin", false, "REALNAME_PINYIN");
        public final static Property EmrNo = new Property(5, String.class, "emrNo", false, "EMR_NO");
        public final static Property ClinicId = new Property(6, String.class, "clinicId", false, "CLINIC_ID");
        public final static Property Clinic = new Property(7, String.class, "clinic", false, "CLINIC");
        /**
         * Integer-typed properties are stored in INTEGER columns and bound through bindLong.
         */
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
        public final static Property Month = new Property(34, String.class, "month", false, "MONTH");
        /**
         * Share_id refers to column SHARE_ID at ordinal 35. The field name string must match the
         * entity's property name, underscore included.
         */
        public final static Property Share_id = new Property(35, String.class, "share_id", false, "SHARE_ID");
        public final static Property SendUid = new Property(36, String.class, "sendUid", false, "SEND_UID");
        /**
         * deleteAll filters on this property. Its type is String and its column is TEXT.
         */
        public final static Property ReceiveUid = new Property(37, String.class, "receiveUid", false, "RECEIVE_UID");
        public final static Property EmrId = new Property(38, String.class, "emrId", false, "EMR_ID");
        public final static Property OldEmrId = new Property(39, String.class, "oldEmrId", false, "OLD_EMR_ID");
        public final static Property Share_updateTime = new Property(40, String.class, "share_updateTime", false, "SHARE_UPDATE_TIME");
        public final static Property Share_deleteTime = new Property(41, String.class, "share_deleteTime", false, "SHARE_DELETE_TIME");
        public final static Property Share_createTime = new Property(42, String.class, "share_createTime", false, "SHARE_CREATE_TIME");
        public final static Property ShareTime = new Property(43, String.class, "shareTime", false, "SHARE_TIME");
        /**
         * ReceiveUids has its own column at ordinal 44 and is not related to ReceiveUid in any
         * query here.
         */
        public final static Property ReceiveUids = new Property(44, String.class, "receiveUids", false, "RECEIVE_UIDS");
        /**
         * The last ordinal, 45, gives 46 properties, matching the 46 bind indices and the 46
         * cursor offsets above.
         */
        public final static Property DoctorCourseId = new Property(45, String.class, "doctorCourseId", false, "DOCTOR_COURSE_ID");
    }
}
