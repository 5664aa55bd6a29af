/*
 * Maps Adv objects to the four-column ADV table. createTable and dropTable manage the schema,
 * bindValues writes an entity into an insert or update statement, and the readEntity and readKey
 * methods rebuild it from a cursor in the same column order. After an insert, the generated row id
 * is written back into the entity's localId. _queryDoctor_Advs fetches the rows whose D_LOCAL_ID
 * equals a given key, reusing one lazily built query.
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
 * DAO for table ADV.
*/
public class AdvDao extends AbstractDao<Adv, Long> {

    /**
     * Column positions here must match the Property ordinals in Properties, the 1-based
     * bind indexes and the 0-based cursor offsets below.
     */
    public static final String TABLENAME = "ADV";

    /**
     * Built once on first use and then shared; each caller works on a per-thread copy of it.
     */
    private Query<Adv> doctor_AdvsQuery;

    public AdvDao(DaoConfig config) {
        super(config);
    }
    
    public AdvDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // LOCAL_ID is the AUTOINCREMENT key; D_LOCAL_ID is a plain integer column with no
        // foreign-key constraint declared.
        db.execSQL("CREATE TABLE " + constraint + "'ADV' (" + //
                "'LOCAL_ID' INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: localId
                "'ADV_ID' INTEGER," + // 1: advId
                "'ADV_NAME' TEXT," + // 2: advName
                "'D_LOCAL_ID' INTEGER);"); // 3: d_localId
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'ADV'";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, Adv entity) {
        // The statement is reused across entities, so old bindings are cleared first; a null field
        // is then simply left unbound and is written as NULL.
        stmt.clearBindings();
 
        Long localId = entity.getLocalId();
        if (localId != null) {
            // When localId is null nothing is bound here, so SQLite assigns the next AUTOINCREMENT
            // key.
            stmt.bindLong(1, localId);
        }
 
        Integer advId = entity.getAdvId();
        if (advId != null) {
            stmt.bindLong(2, advId);
        }
 
        String advName = entity.getAdvName();
        if (advName != null) {
            stmt.bindString(3, advName);
        }
 
        Long d_localId = entity.getD_localId();
        if (d_localId != null) {
            stmt.bindLong(4, d_localId);
        }
    }

    /** @inheritdoc */
    @Override
    public Adv readEntity(Cursor cursor, int offset) {
        // offset is the index of LOCAL_ID in the cursor: 0 for a plain ADV query, larger when
        // these columns follow another table's in a join. Each column is checked for NULL so a
        // missing value stays null instead of becoming 0.
        return new Adv(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0),
                cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1),
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2),
                cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3));
    }

    @Override
    public void readEntity(Cursor cursor, Adv entity, int offset) {
        entity.setLocalId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setAdvId(cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1));
        entity.setAdvName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setD_localId(cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3));
     }
    
    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    protected Long updateKeyAfterInsert(Adv entity, long rowId) {
        // Copies the SQLite row id into the entity so later updates and deletes can find the row
        // by key.
        entity.setLocalId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(Adv entity) {
        if (entity != null) {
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
    
    /** Internal query to resolve the "advs" to-many relationship of Doctor. */
    public List<Adv> _queryDoctor_Advs(Long dLocalId) {
        synchronized (this) {
            if (doctor_AdvsQuery == null) {
                QueryBuilder<Adv> queryBuilder = queryBuilder();
                // eq(null) only reserves parameter slot 0; the real key is set on each call below,
                // so dLocalId 12 selects the rows with D_LOCAL_ID = 12.
                queryBuilder.where(Properties.D_localId.eq(null));
                doctor_AdvsQuery = queryBuilder.build();
            }
        }
        // forCurrentThread keeps a setParameter call on one thread from changing the query another
        // thread is running.
        Query<Adv> query = doctor_AdvsQuery.forCurrentThread();
        query.setParameter(0, dLocalId);
        return query.list();
    }

    /**
     * Properties of entity Adv.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinals 0 to 3 match the column order in createTable and the cursor offsets in
         * readEntity.
         */
        public final static Property LocalId = new Property(0, Long.class, "localId", true, "LOCAL_ID");
        public final static Property AdvId = new Property(1, Integer.class, "advId", false, "ADV_ID");
        public final static Property AdvName = new Property(2, String.class, "advName", false, "ADV_NAME");
        public final static Property D_localId = new Property(3, Long.class, "d_localId", false, "D_LOCAL_ID");
    }
}
