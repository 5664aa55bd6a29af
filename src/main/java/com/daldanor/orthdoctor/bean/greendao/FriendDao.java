/*
 * Maps Friend objects to the FRIEND table through greenDAO's AbstractDao, keyed by the
 * auto-assigned LOCAL_ID, and adds lookups and deletes by doctor and friend uid. The 13-column
 * order is shared by the Properties ordinals, createTable, the bindValues indexes and the cursor
 * offsets, so these must change together. The DAO keeps its DaoSession and hands it to each entity
 * in attachEntity, which Friend.getUser needs to load the linked User. The supportFriendAdd
 * Boolean is stored as INTEGER 1 or 0 and read back as true for any nonzero value.
 */
package com.daldanor.orthdoctor.bean.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;
import de.greenrobot.dao.query.QueryBuilder;

import java.util.List;

/** 
 * DAO for table FRIEND.
*/
public class FriendDao extends AbstractDao<Friend, Long> {

    public static final String TABLENAME = "FRIEND";

    /**
     * Properties of entity Friend.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * true marks LOCAL_ID as the key. UID and ID, at ordinals 1 and 3, are ordinary columns,
         * and UID is the column Friend's user relation follows.
         */
        public final static Property LocalId = new Property(0, Long.class, "localId", true, "LOCAL_ID");
        public final static Property Uid = new Property(1, Long.class, "uid", false, "UID");
        public final static Property DoctorId = new Property(2, Long.class, "doctorId", false, "DOCTOR_ID");
        public final static Property Id = new Property(3, Long.class, "id", false, "ID");
        public final static Property Apply_uid = new Property(4, Long.class, "apply_uid", false, "APPLY_UID");
        public final static Property Target_uid = new Property(5, Long.class, "target_uid", false, "TARGET_UID");
        public final static Property Detele_uid = new Property(6, String.class, "detele_uid", false, "DETELE_UID");
        public final static Property Status = new Property(7, String.class, "status", false, "STATUS");
        public final static Property CreateTime = new Property(8, String.class, "createTime", false, "CREATE_TIME");
        public final static Property UpdateTime = new Property(9, String.class, "updateTime", false, "UPDATE_TIME");
        public final static Property Reason = new Property(10, String.class, "reason", false, "REASON");
        public final static Property DeleteTime = new Property(11, String.class, "deleteTime", false, "DELETE_TIME");
        public final static Property SupportFriendAdd = new Property(12, Boolean.class, "supportFriendAdd", false, "SUPPORT_FRIEND_ADD");
    };

    /**
     * Stored so attachEntity can hand it to each Friend.
     */
    private DaoSession daoSession;

    public FriendDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // AUTOINCREMENT gives a null LOCAL_ID a new value above any used before, so keys of
        // deleted friend rows are not handed out again.
        db.execSQL("CREATE TABLE " + constraint + "'FRIEND' (" + //
                "'LOCAL_ID' INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: localId
                "'UID' INTEGER," + // 1: uid
                "'DOCTOR_ID' INTEGER," + // 2: doctorId
                "'ID' INTEGER," + // 3: id
                "'APPLY_UID' INTEGER," + // 4: apply_uid
                "'TARGET_UID' INTEGER," + // 5: target_uid
                "'DETELE_UID' TEXT," + // 6: detele_uid
                "'STATUS' TEXT," + // 7: status
                "'CREATE_TIME' TEXT," + // 8: createTime
                "'UPDATE_TIME' TEXT," + // 9: updateTime
                "'REASON' TEXT," + // 10: reason
                "'DELETE_TIME' TEXT," + // 11: deleteTime
                "'SUPPORT_FRIEND_ADD' INTEGER);"); // 12: supportFriendAdd
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'FRIEND'";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, Friend entity) {
        // Clears every parameter first, since null fields below are skipped and would otherwise
        // keep the previous entity's values on a reused statement.
        stmt.clearBindings();
 
        Long localId = entity.getLocalId();
        if (localId != null) {
            stmt.bindLong(1, localId);
        }
 
        Long uid = entity.getUid();
        if (uid != null) {
            stmt.bindLong(2, uid);
        }
 
        Long doctorId = entity.getDoctorId();
        if (doctorId != null) {
            stmt.bindLong(3, doctorId);
        }
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(4, id);
        }
 
        Long apply_uid = entity.getApply_uid();
        if (apply_uid != null) {
            stmt.bindLong(5, apply_uid);
        }
 
        Long target_uid = entity.getTarget_uid();
        if (target_uid != null) {
            stmt.bindLong(6, target_uid);
        }
 
        String detele_uid = entity.getDetele_uid();
        if (detele_uid != null) {
            stmt.bindString(7, detele_uid);
        }
 
        String status = entity.getStatus();
        if (status != null) {
            stmt.bindString(8, status);
        }
 
        String createTime = entity.getCreateTime();
        if (createTime != null) {
            stmt.bindString(9, createTime);
        }
 
        String updateTime = entity.getUpdateTime();
        if (updateTime != null) {
            stmt.bindString(10, updateTime);
        }
 
        String reason = entity.getReason();
        if (reason != null) {
            stmt.bindString(11, reason);
        }
 
        String deleteTime = entity.getDeleteTime();
        if (deleteTime != null) {
            stmt.bindString(12, deleteTime);
        }
 
        Boolean supportFriendAdd = entity.getSupportFriendAdd();
        if (supportFriendAdd != null) {
            // Booleans are stored as integers: true binds 1, false binds 0, and null leaves the
            // column NULL.
            stmt.bindLong(13, supportFriendAdd ? 1L: 0L);
        }
    }

    @Override
    protected void attachEntity(Friend entity) {
        // Runs the base class's attach step first, then gives the entity the session that
        // Friend.getUser requires.
        super.attachEntity(entity);
        entity.__setDaoSession(daoSession);
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads the key from the first of this entity's columns; offset shifts it when other
        // columns come first, so offset 4 reads LOCAL_ID from column 4.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public Friend readEntity(Cursor cursor, int offset) {
        // Arguments follow Friend's constructor order. supportFriendAdd reads as null for NULL,
        // false for 0 and true for any other stored number, so a stored 2 gives true.
        Friend entity = new Friend( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // localId
            cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // uid
            cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2), // doctorId
            cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3), // id
            cursor.isNull(offset + 4) ? null : cursor.getLong(offset + 4), // apply_uid
            cursor.isNull(offset + 5) ? null : cursor.getLong(offset + 5), // target_uid
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // detele_uid
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // status
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // createTime
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // updateTime
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // reason
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // deleteTime
            cursor.isNull(offset + 12) ? null : cursor.getShort(offset + 12) != 0 // supportFriendAdd
        );
        return entity;
    }

    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, Friend entity, int offset) {
        entity.setLocalId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setUid(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setDoctorId(cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2));
        entity.setId(cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3));
        entity.setApply_uid(cursor.isNull(offset + 4) ? null : cursor.getLong(offset + 4));
        entity.setTarget_uid(cursor.isNull(offset + 5) ? null : cursor.getLong(offset + 5));
        entity.setDetele_uid(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setStatus(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setCreateTime(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setUpdateTime(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setReason(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setDeleteTime(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        // Same Boolean rule as in the constructing readEntity: NULL maps to null, 0 to false, and
        // anything else to true.
        entity.setSupportFriendAdd(cursor.isNull(offset + 12) ? null : cursor.getShort(offset + 12) != 0);
     }

    /** @inheritdoc */
    @Override
    protected Long updateKeyAfterInsert(Friend entity, long rowId) {
        // Stores the row id SQLite gave the new row as localId, the key column, so getKey and
        // later updates find it.
        entity.setLocalId(rowId);
        return rowId;
    }

    /** @inheritdoc */
    @Override
    public Long getKey(Friend entity) {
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

    /** Deletes every friend row of the given doctor. */
    public void deleteAll(long doctorId) {
        // This overload filters by doctor. It loads every matching Friend and deletes them all in
        // one transaction, so the delete succeeds or fails as a whole, and a doctor with no rows
        // deletes nothing.
        QueryBuilder<Friend> qb = queryBuilder();
        qb.where(Properties.DoctorId.eq(doctorId));
        deleteInTx(qb.list());
    }

    /** Deletes the doctor's friend rows for the given friend uid. */
    public void deleteFriend(long doctorId, long uid) {
        QueryBuilder<Friend> qb = queryBuilder();
        // The two conditions passed to where are joined with AND, so only rows matching both the
        // doctor and the uid are removed, and all duplicates for that pair go.
        qb.where(Properties.DoctorId.eq(doctorId), Properties.Uid.eq(uid));
        deleteInTx(qb.list());
    }

    /** The doctor's friend row for the given friend uid, or null. */
    public Friend getFriend(long doctorId, long uid) {
        QueryBuilder<Friend> qb = queryBuilder();
        qb.where(Properties.DoctorId.eq(doctorId), Properties.Uid.eq(uid));
        // The whole list is loaded even though only its first element is used.
        List<Friend> list = qb.list();
        // An empty result gives null. With several matching rows the first one returned is used,
        // and no ordering is set here to decide which one that is.
        return list.isEmpty() ? null : list.get(0);
    }

}
