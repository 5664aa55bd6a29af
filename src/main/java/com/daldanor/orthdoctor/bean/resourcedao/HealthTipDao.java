/*
 * Maps HealthTip objects to the HEALTH_TIP table for greenDAO's AbstractDao. Three columns, a
 * nullable integer key ID plus TITLE and VIEW_URL text, keep one order across Properties,
 * createTable, the bind indexes and the cursor offsets. Each field is bound or read only when
 * non-null. The row id of an insert is written back as the entity's id.
 */
package com.daldanor.orthdoctor.bean.resourcedao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/** 
 * DAO for table HEALTH_TIP.
*/
public class HealthTipDao extends AbstractDao<HealthTip, Long> {

    public static final String TABLENAME = "HEALTH_TIP";

    /**
     * Properties of entity HealthTip.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "ID");
        public final static Property Title = new Property(1, String.class, "title", false, "TITLE");
        public final static Property ViewUrl = new Property(2, String.class, "viewUrl", false, "VIEW_URL");
    };

    public HealthTipDao(DaoConfig config, ResourceDaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // ID is INTEGER PRIMARY KEY without AUTOINCREMENT, so SQLite supplies a key when none is
        // bound and may reuse ids freed by deleted rows.
        db.execSQL("CREATE TABLE " + constraint + "'HEALTH_TIP' (" + //
                "'ID' INTEGER PRIMARY KEY ," + // 0: id
                "'TITLE' TEXT," + // 1: title
                "'VIEW_URL' TEXT);"); // 2: viewUrl
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'HEALTH_TIP'";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, HealthTip entity) {
        // Clears earlier bindings, so a null title or viewUrl is stored as NULL rather than the
        // previous tip's value.
        stmt.clearBindings();
 
        // Each bind index is the ordinal plus one: id is 1, title is 2 and viewUrl is 3.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(2, title);
        }
 
        String viewUrl = entity.getViewUrl();
        if (viewUrl != null) {
            stmt.bindString(3, viewUrl);
        }
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads the key at offset + 0, giving null when that column is NULL.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public HealthTip readEntity(Cursor cursor, int offset) {
        // Arguments follow the constructor order id, title, viewUrl, and a NULL column becomes
        // null.
        HealthTip entity = new HealthTip( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // title
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2) // viewUrl
        );
        return entity;
    }

    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, HealthTip entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setTitle(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setViewUrl(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
     }

    /** @inheritdoc */
    @Override
    protected Long updateKeyAfterInsert(HealthTip entity, long rowId) {
        // A tip inserted with a null id that lands in row 7 afterwards has id 7.
        entity.setId(rowId);
        return rowId;
    }

    /** @inheritdoc */
    @Override
    public Long getKey(HealthTip entity) {
        // A null entity gives a null key.
        if(entity != null) {
            return entity.getId();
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
