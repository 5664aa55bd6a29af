/*
 * Maps ExprWords objects to the three-column EXPR_WORDS table through greenDAO's AbstractDao,
 * keyed by ID. The column order id, doctorId, expr is shared by the Properties ordinals,
 * createTable, the bindValues indexes 1 to 3 and the cursor offsets 0 to 2, so these must change
 * together. Inserting an entity with a null id lets SQLite assign one, which updateKeyAfterInsert
 * then copies onto the object.
 */
package com.daldanor.orthdoctor.bean.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/** 
 * DAO for table EXPR_WORDS.
*/
public class ExprWordsDao extends AbstractDao<ExprWords, Long> {

    public static final String TABLENAME = "EXPR_WORDS";

    /**
     * Properties of entity ExprWords.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "ID");
        public final static Property DoctorId = new Property(1, Long.class, "doctorId", false, "DOCTOR_ID");
        public final static Property Expr = new Property(2, String.class, "expr", false, "EXPR");
    };

    public ExprWordsDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // ID INTEGER PRIMARY KEY without AUTOINCREMENT is SQLite's row id. A null id gets the
        // largest current id plus one, so after the top row is deleted its id can be given out
        // again.
        db.execSQL("CREATE TABLE " + constraint + "'EXPR_WORDS' (" + //
                "'ID' INTEGER PRIMARY KEY ," + // 0: id
                "'DOCTOR_ID' INTEGER," + // 1: doctorId
                "'EXPR' TEXT);"); // 2: expr
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'EXPR_WORDS'";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, ExprWords entity) {
        // Clears earlier bindings so an entity with a null doctorId or expr inserts NULL instead
        // of the last bound value.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        Long doctorId = entity.getDoctorId();
        if (doctorId != null) {
            stmt.bindLong(2, doctorId);
        }
 
        String expr = entity.getExpr();
        if (expr != null) {
            stmt.bindString(3, expr);
        }
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public ExprWords readEntity(Cursor cursor, int offset) {
        ExprWords entity = new ExprWords( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // doctorId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2) // expr
        );
        return entity;
    }

    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, ExprWords entity, int offset) {
        // Refills an existing object; a NULL expr column sets expr to null rather than keeping the
        // old text.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setDoctorId(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setExpr(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
     }

    /** @inheritdoc */
    @Override
    protected Long updateKeyAfterInsert(ExprWords entity, long rowId) {
        // Writes the row id SQLite assigned back as id. For example, an id-less insert given row 5
        // leaves the object with id 5 and returns 5.
        entity.setId(rowId);
        return rowId;
    }

    /** @inheritdoc */
    @Override
    public Long getKey(ExprWords entity) {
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
