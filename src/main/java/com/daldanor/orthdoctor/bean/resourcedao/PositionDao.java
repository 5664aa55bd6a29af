/*
 * Maps Position objects to the POSITION table for greenDAO's AbstractDao. Four columns, LOCAL_ID,
 * ID, NAME and SUPER_ID, keep one order across Properties, createTable, the bind indexes and the
 * cursor offsets. Every column is nullable, so each value is bound or read only when present.
 * After an insert the new row id is written into localId.
 */
package com.daldanor.orthdoctor.bean.resourcedao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/** 
 * DAO for table POSITION.
*/
public class PositionDao extends AbstractDao<Position, Long> {

    public static final String TABLENAME = "POSITION";

    /**
     * Properties of entity Position.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        public final static Property LocalId = new Property(0, Long.class, "localId", true, "LOCAL_ID");
        public final static Property Id = new Property(1, Integer.class, "id", false, "ID");
        public final static Property Name = new Property(2, String.class, "name", false, "NAME");
        public final static Property Super_id = new Property(3, Integer.class, "super_id", false, "SUPER_ID");
    };

    public PositionDao(DaoConfig config, ResourceDaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // AUTOINCREMENT stops SQLite from reusing the LOCAL_ID of deleted rows. ID and SUPER_ID
        // are plain nullable integers.
        db.execSQL("CREATE TABLE " + constraint + "'POSITION' (" + //
                "'LOCAL_ID' INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: localId
                "'ID' INTEGER," + // 1: id
                "'NAME' TEXT," + // 2: name
                "'SUPER_ID' INTEGER);"); // 3: super_id
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'POSITION'";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, Position entity) {
        // Clears leftover bindings, so any null field is written as NULL rather than the previous
        // position's value.
        stmt.clearBindings();
 
        Long localId = entity.getLocalId();
        if (localId != null) {
            stmt.bindLong(1, localId);
        }
 
        Integer id = entity.getId();
        if (id != null) {
            stmt.bindLong(2, id);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(3, name);
        }
 
        // super_id is ordinal 3, so it binds at index 4 after widening from Integer to long.
        Integer super_id = entity.getSuper_id();
        if (super_id != null) {
            stmt.bindLong(4, super_id);
        }
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads the key at offset + 0, giving null when the column is NULL.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public Position readEntity(Cursor cursor, int offset) {
        // With offset 0, columns 0 to 3 fill localId, id, name and super_id in constructor order.
        // NULL integer columns become null rather than a number.
        Position entity = new Position( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // localId
            cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1), // id
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // name
            cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3) // super_id
        );
        return entity;
    }

    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, Position entity, int offset) {
        // Overwrites every field of an existing Position in place, the key included, from the same
        // column layout.
        entity.setLocalId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setId(cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1));
        entity.setName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setSuper_id(cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3));
     }

    /** @inheritdoc */
    @Override
    protected Long updateKeyAfterInsert(Position entity, long rowId) {
        // Sets localId to the row id SQLite assigned; the id field is left unchanged.
        entity.setLocalId(rowId);
        return rowId;
    }

    /** @inheritdoc */
    @Override
    public Long getKey(Position entity) {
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
        return true;
    }
}
