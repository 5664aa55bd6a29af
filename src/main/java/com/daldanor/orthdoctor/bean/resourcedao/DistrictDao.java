/*
 * Maps District objects to the DISTRICT table for greenDAO's AbstractDao, which runs the SQL and
 * calls these overrides to bind entity fields into statements and to build entities from cursor
 * rows. Seven columns keep one order across Properties, createTable, bindValues and both
 * readEntity methods. The four int columns are declared NOT NULL, so they are bound and read
 * without null checks. Only the key and the two text columns can hold NULL.
 */
package com.daldanor.orthdoctor.bean.resourcedao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/** 
 * DAO for table DISTRICT.
*/
public class DistrictDao extends AbstractDao<District, Long> {

    public static final String TABLENAME = "DISTRICT";

    /**
     * Properties of entity District.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        public final static Property LocalId = new Property(0, Long.class, "localId", true, "LOCAL_ID");
        public final static Property Id = new Property(1, int.class, "id", false, "ID");
        public final static Property Name = new Property(2, String.class, "name", false, "NAME");
        public final static Property Upid = new Property(3, int.class, "upid", false, "UPID");
        public final static Property Level = new Property(4, int.class, "level", false, "LEVEL");
        public final static Property IsHot = new Property(5, int.class, "isHot", false, "IS_HOT");
        public final static Property FirstChar = new Property(6, String.class, "firstChar", false, "FIRST_CHAR");
    };

    public DistrictDao(DaoConfig config, ResourceDaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // AUTOINCREMENT stops SQLite from reusing the key of a deleted row. ID is a separate NOT
        // NULL integer column and is not the key.
        db.execSQL("CREATE TABLE " + constraint + "'DISTRICT' (" + //
                "'LOCAL_ID' INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: localId
                "'ID' INTEGER NOT NULL," + // 1: id
                "'NAME' TEXT," + // 2: name
                "'UPID' INTEGER NOT NULL," + // 3: upid
                "'LEVEL' INTEGER NOT NULL," + // 4: level
                "'IS_HOT' INTEGER NOT NULL," + // 5: isHot
                "'FIRST_CHAR' TEXT);"); // 6: firstChar
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'DISTRICT'";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, District entity) {
        // Clears the previous row's values, so a null name or firstChar is written as NULL and not
        // as stale text.
        stmt.clearBindings();
 
        Long localId = entity.getLocalId();
        if (localId != null) {
            stmt.bindLong(1, localId);
        }
        // id, upid, level and isHot are primitives, so they are bound on every call. An unset
        // field goes in as 0, which satisfies NOT NULL.
        stmt.bindLong(2, entity.getId());
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(3, name);
        }
        stmt.bindLong(4, entity.getUpid());
        stmt.bindLong(5, entity.getLevel());
        stmt.bindLong(6, entity.getIsHot());
 
        String firstChar = entity.getFirstChar();
        if (firstChar != null) {
            stmt.bindString(7, firstChar);
        }
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // A NULL LOCAL_ID at offset + 0 gives a null key.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public District readEntity(Cursor cursor, int offset) {
        // Columns 1, 3, 4 and 5 go straight to getInt because the schema forbids NULL in them and
        // the constructor takes plain ints.
        District entity = new District( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // localId
            cursor.getInt(offset + 1), // id
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // name
            cursor.getInt(offset + 3), // upid
            cursor.getInt(offset + 4), // level
            cursor.getInt(offset + 5), // isHot
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6) // firstChar
        );
        return entity;
    }

    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, District entity, int offset) {
        // Same layout as above. With offset 0, id is column 1 and firstChar is column 6.
        entity.setLocalId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setId(cursor.getInt(offset + 1));
        entity.setName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setUpid(cursor.getInt(offset + 3));
        entity.setLevel(cursor.getInt(offset + 4));
        entity.setIsHot(cursor.getInt(offset + 5));
        entity.setFirstChar(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
     }

    /** @inheritdoc */
    @Override
    protected Long updateKeyAfterInsert(District entity, long rowId) {
        // Only LOCAL_ID takes the generated row id; the ID field keeps the value it was inserted
        // with.
        entity.setLocalId(rowId);
        return rowId;
    }

    /** @inheritdoc */
    @Override
    public Long getKey(District entity) {
        // A null entity yields a null key.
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
