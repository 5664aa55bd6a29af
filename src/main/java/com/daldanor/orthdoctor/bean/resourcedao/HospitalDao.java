/*
 * Maps Hospital objects to the HOSPITAL table for greenDAO's AbstractDao. Six columns keep one
 * order across Properties, createTable, bindValues and both readEntity methods. LOCAL_ID is the
 * autoincrement key. ID, PROVINCE_ID and CITY_ID are nullable integers held as Integer, and NAME
 * and NAME_PINYIN are nullable text, so every column is bound or read only when non-null. After an
 * insert the new row id is written to localId.
 */
package com.daldanor.orthdoctor.bean.resourcedao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/** 
 * DAO for table HOSPITAL.
*/
public class HospitalDao extends AbstractDao<Hospital, Long> {

    public static final String TABLENAME = "HOSPITAL";

    /**
     * Properties of entity Hospital.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        public final static Property LocalId = new Property(0, Long.class, "localId", true, "LOCAL_ID");
        public final static Property Id = new Property(1, Integer.class, "id", false, "ID");
        public final static Property Name = new Property(2, String.class, "name", false, "NAME");
        public final static Property Name_pinyin = new Property(3, String.class, "name_pinyin", false, "NAME_PINYIN");
        public final static Property ProvinceId = new Property(4, Integer.class, "provinceId", false, "PROVINCE_ID");
        public final static Property CityId = new Property(5, Integer.class, "cityId", false, "CITY_ID");
    };

    public HospitalDao(DaoConfig config, ResourceDaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // AUTOINCREMENT keeps SQLite from reusing the LOCAL_ID of a deleted hospital. ID,
        // PROVINCE_ID and CITY_ID carry no NOT NULL constraint.
        db.execSQL("CREATE TABLE " + constraint + "'HOSPITAL' (" + //
                "'LOCAL_ID' INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: localId
                "'ID' INTEGER," + // 1: id
                "'NAME' TEXT," + // 2: name
                "'NAME_PINYIN' TEXT," + // 3: name_pinyin
                "'PROVINCE_ID' INTEGER," + // 4: provinceId
                "'CITY_ID' INTEGER);"); // 5: cityId
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'HOSPITAL'";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, Hospital entity) {
        // Clears leftover bindings, so any null field is written as NULL rather than the previous
        // hospital's value.
        stmt.clearBindings();
 
        Long localId = entity.getLocalId();
        if (localId != null) {
            stmt.bindLong(1, localId);
        }
 
        // Integer values widen to long for bindLong. A null value is skipped and stays NULL
        // because of the clear above.
        Integer id = entity.getId();
        if (id != null) {
            stmt.bindLong(2, id);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(3, name);
        }
 
        String name_pinyin = entity.getName_pinyin();
        if (name_pinyin != null) {
            stmt.bindString(4, name_pinyin);
        }
 
        Integer provinceId = entity.getProvinceId();
        if (provinceId != null) {
            stmt.bindLong(5, provinceId);
        }
 
        Integer cityId = entity.getCityId();
        if (cityId != null) {
            stmt.bindLong(6, cityId);
        }
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // A NULL LOCAL_ID at offset + 0 yields a null key.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public Hospital readEntity(Cursor cursor, int offset) {
        // The Integer columns use getInt only when they are not NULL, so a missing provinceId or
        // cityId comes back as null instead of a number.
        Hospital entity = new Hospital( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // localId
            cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1), // id
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // name
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // name_pinyin
            cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4), // provinceId
            cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5) // cityId
        );
        return entity;
    }

    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, Hospital entity, int offset) {
        // Overwrites all six fields of an existing Hospital in place, in the same column order as
        // the constructor call above.
        entity.setLocalId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setId(cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1));
        entity.setName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setName_pinyin(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setProvinceId(cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4));
        entity.setCityId(cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5));
     }

    /** @inheritdoc */
    @Override
    protected Long updateKeyAfterInsert(Hospital entity, long rowId) {
        // Only localId receives the generated row id; the ID field is left as it was.
        entity.setLocalId(rowId);
        return rowId;
    }

    /** @inheritdoc */
    @Override
    public Long getKey(Hospital entity) {
        // A null entity gives a null key.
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
