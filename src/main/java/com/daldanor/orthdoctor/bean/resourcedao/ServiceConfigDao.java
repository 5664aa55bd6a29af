/*
 * Maps ServiceConfig objects to rows of the SERVICE_CONFIG SQLite table through greenDAO's
 * AbstractDao. createTable and dropTable manage the table itself. bindValues writes an entity into
 * a prepared statement, and readKey and both readEntity methods read one back from a cursor. Every
 * step uses one fixed column order, LOCAL_ID, SERVICE_CODE, SERVICE_NAME, VERSION, URL, DESCR:
 * positions 0 to 5 in Properties and in cursors, and 1 to 6 in statements. After an insert,
 * updateKeyAfterInsert copies the new row id into the entity's localId.
 */
package com.daldanor.orthdoctor.bean.resourcedao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/** 
 * DAO for table SERVICE_CONFIG.
*/
public class ServiceConfigDao extends AbstractDao<ServiceConfig, Long> {

    public static final String TABLENAME = "SERVICE_CONFIG";

    /**
     * Properties of entity ServiceConfig.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Each ordinal equals the column's position in createTable and in the cursor reads below.
         * Only LocalId is flagged as the primary key.
         */
        public final static Property LocalId = new Property(0, Long.class, "localId", true, "LOCAL_ID");
        public final static Property ServiceCode = new Property(1, String.class, "serviceCode", false, "SERVICE_CODE");
        public final static Property ServiceName = new Property(2, String.class, "serviceName", false, "SERVICE_NAME");
        public final static Property Version = new Property(3, String.class, "version", false, "VERSION");
        public final static Property Url = new Property(4, String.class, "url", false, "URL");
        public final static Property Descr = new Property(5, String.class, "descr", false, "DESCR");
    };

    public ServiceConfigDao(DaoConfig config, ResourceDaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // With ifNotExists true the statement reads CREATE TABLE IF NOT EXISTS 'SERVICE_CONFIG'
        // (...), so it does nothing on an existing table. With false, SQLite fails if the table
        // already exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // AUTOINCREMENT makes SQLite never hand out the row id of a deleted row again. The other
        // five columns have no constraints, so they accept nulls and duplicates.
        db.execSQL("CREATE TABLE " + constraint + "'SERVICE_CONFIG' (" + //
                "'LOCAL_ID' INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: localId
                "'SERVICE_CODE' TEXT," + // 1: serviceCode
                "'SERVICE_NAME' TEXT," + // 2: serviceName
                "'VERSION' TEXT," + // 3: version
                "'URL' TEXT," + // 4: url
                "'DESCR' TEXT);"); // 5: descr
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        // With ifExists false, dropping a table that is not there raises an SQL error. With true
        // it does nothing.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'SERVICE_CONFIG'";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, ServiceConfig entity) {
        // The statement is reused from insert to insert, so old bindings are cleared first. A null
        // field is then left unbound and stored as SQL NULL, not as the previous entity's value.
        stmt.clearBindings();
 
        // Statement parameters are 1-based, so column position n binds at index n + 1. A null
        // localId leaves LOCAL_ID unbound, and SQLite then assigns the next row id.
        Long localId = entity.getLocalId();
        if (localId != null) {
            stmt.bindLong(1, localId);
        }
 
        String serviceCode = entity.getServiceCode();
        if (serviceCode != null) {
            stmt.bindString(2, serviceCode);
        }
 
        String serviceName = entity.getServiceName();
        if (serviceName != null) {
            stmt.bindString(3, serviceName);
        }
 
        String version = entity.getVersion();
        if (version != null) {
            stmt.bindString(4, version);
        }
 
        String url = entity.getUrl();
        if (url != null) {
            stmt.bindString(5, url);
        }
 
        String descr = entity.getDescr();
        if (descr != null) {
            stmt.bindString(6, descr);
        }
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this table's columns begin in the cursor row, so the same code can read
        // a row that carries other columns first. offset + 0 is LOCAL_ID.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public ServiceConfig readEntity(Cursor cursor, int offset) {
        // Each column is tested with isNull before it is read, so a NULL LOCAL_ID becomes a null
        // Long rather than a number.
        ServiceConfig entity = new ServiceConfig( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // localId
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // serviceCode
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // serviceName
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // version
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // url
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5) // descr
        );
        return entity;
    }

    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, ServiceConfig entity, int offset) {
        // Refills an existing entity in place with the same column mapping as the readEntity
        // above. Every field is overwritten, with null where the column is NULL.
        entity.setLocalId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setServiceCode(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setServiceName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setVersion(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setUrl(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setDescr(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
     }

    /** @inheritdoc */
    @Override
    protected Long updateKeyAfterInsert(ServiceConfig entity, long rowId) {
        // rowId is the id SQLite assigned on insert. For an INTEGER PRIMARY KEY column it is the
        // LOCAL_ID value, so storing it keeps the entity matched to its row.
        entity.setLocalId(rowId);
        return rowId;
    }

    /** @inheritdoc */
    @Override
    public Long getKey(ServiceConfig entity) {
        // A null entity gives a null key instead of throwing.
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
