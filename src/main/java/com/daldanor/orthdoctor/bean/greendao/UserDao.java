/*
 * Maps User objects to rows of the SQLite table USER for greenDAO's AbstractDao, which runs the
 * SQL and calls the overrides here to convert in both directions. Twelve columns keep one fixed
 * order in four places: the ordinals in Properties, the column list in createTable, the bind
 * indexes in bindValues and the cursor offsets in both readEntity methods. The key is UID, a Long
 * that may be null before insert. Every other column is nullable TEXT, bound or read only when
 * non-null.
 */
package com.daldanor.orthdoctor.bean.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/** 
 * DAO for table USER.
*/
public class UserDao extends AbstractDao<User, Long> {

    /**
     * The same name is also written literally into the SQL of createTable and dropTable, so a
     * rename has to change all three.
     */
    public static final String TABLENAME = "USER";

    /**
     * Properties of entity User.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * The ordinal equals the column's position in createTable, and true marks uid as the
         * primary key. The last argument is the column name that QueryBuilder conditions use.
         */
        public final static Property Uid = new Property(0, Long.class, "uid", true, "UID");
        public final static Property Username = new Property(1, String.class, "username", false, "USERNAME");
        public final static Property Username_pinyin = new Property(2, String.class, "username_pinyin", false, "USERNAME_PINYIN");
        public final static Property FirstChar = new Property(3, String.class, "firstChar", false, "FIRST_CHAR");
        public final static Property HeadImgSmall = new Property(4, String.class, "headImgSmall", false, "HEAD_IMG_SMALL");
        public final static Property HeadImgBig = new Property(5, String.class, "headImgBig", false, "HEAD_IMG_BIG");
        public final static Property Hospital = new Property(6, String.class, "hospital", false, "HOSPITAL");
        public final static Property Occupation = new Property(7, String.class, "occupation", false, "OCCUPATION");
        public final static Property Prov = new Property(8, String.class, "prov", false, "PROV");
        public final static Property City = new Property(9, String.class, "city", false, "CITY");
        public final static Property Version = new Property(10, String.class, "version", false, "VERSION");
        public final static Property Skills = new Property(11, String.class, "skills", false, "SKILLS");
    };

    public UserDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // With ifNotExists true the SQL becomes CREATE TABLE IF NOT EXISTS 'USER', so running it
        // on a database that already has the table does nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // INTEGER PRIMARY KEY makes UID an alias of SQLite's rowid, so an insert with no uid bound
        // gets a key chosen by SQLite. Without AUTOINCREMENT, the ids of deleted rows can be
        // handed out again.
        db.execSQL("CREATE TABLE " + constraint + "'USER' (" + //
                "'UID' INTEGER PRIMARY KEY ," + // 0: uid
                "'USERNAME' TEXT," + // 1: username
                "'USERNAME_PINYIN' TEXT," + // 2: username_pinyin
                "'FIRST_CHAR' TEXT," + // 3: firstChar
                "'HEAD_IMG_SMALL' TEXT," + // 4: headImgSmall
                "'HEAD_IMG_BIG' TEXT," + // 5: headImgBig
                "'HOSPITAL' TEXT," + // 6: hospital
                "'OCCUPATION' TEXT," + // 7: occupation
                "'PROV' TEXT," + // 8: prov
                "'CITY' TEXT," + // 9: city
                "'VERSION' TEXT," + // 10: version
                "'SKILLS' TEXT);"); // 11: skills
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        // With ifExists false, dropping a table that does not exist makes execSQL throw an
        // SQLException.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'USER'";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, User entity) {
        // A statement keeps its bindings until they are cleared. Clearing first turns every
        // parameter skipped below into NULL instead of the value bound for the previous entity.
        stmt.clearBindings();
 
        // Bind indexes are 1-based, one above the ordinal: uid is ordinal 0 and index 1, and
        // skills is ordinal 11 and index 12. A null uid stays unbound, so SQLite assigns the key.
        Long uid = entity.getUid();
        if (uid != null) {
            stmt.bindLong(1, uid);
        }
 
        String username = entity.getUsername();
        if (username != null) {
            stmt.bindString(2, username);
        }
 
        String username_pinyin = entity.getUsername_pinyin();
        if (username_pinyin != null) {
            stmt.bindString(3, username_pinyin);
        }
 
        String firstChar = entity.getFirstChar();
        if (firstChar != null) {
            stmt.bindString(4, firstChar);
        }
 
        String headImgSmall = entity.getHeadImgSmall();
        if (headImgSmall != null) {
            stmt.bindString(5, headImgSmall);
        }
 
        String headImgBig = entity.getHeadImgBig();
        if (headImgBig != null) {
            stmt.bindString(6, headImgBig);
        }
 
        String hospital = entity.getHospital();
        if (hospital != null) {
            stmt.bindString(7, hospital);
        }
 
        String occupation = entity.getOccupation();
        if (occupation != null) {
            stmt.bindString(8, occupation);
        }
 
        String prov = entity.getProv();
        if (prov != null) {
            stmt.bindString(9, prov);
        }
 
        String city = entity.getCity();
        if (city != null) {
            stmt.bindString(10, city);
        }
 
        String version = entity.getVersion();
        if (version != null) {
            stmt.bindString(11, version);
        }
 
        String skills = entity.getSkills();
        if (skills != null) {
            stmt.bindString(12, skills);
        }
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is at offset + 0, and a NULL there gives null. The offset lets the base class
        // read an entity that starts partway along a cursor row: with offset 5, uid is column 5
        // and skills is column 16.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public User readEntity(Cursor cursor, int offset) {
        // The columns go to the twelve-argument constructor in ordinal order, so they must follow
        // that constructor's parameter order. A NULL column becomes null rather than being read as
        // a string or number.
        User entity = new User( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // uid
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // username
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // username_pinyin
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // firstChar
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // headImgSmall
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // headImgBig
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // hospital
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // occupation
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // prov
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // city
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // version
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11) // skills
        );
        return entity;
    }

    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, User entity, int offset) {
        // Overwrites every field of an existing User in place, the key included, using the same
        // column layout as the method above.
        entity.setUid(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setUsername(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setUsername_pinyin(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setFirstChar(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setHeadImgSmall(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setHeadImgBig(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setHospital(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setOccupation(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setProv(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setCity(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setVersion(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setSkills(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
     }

    /** @inheritdoc */
    @Override
    protected Long updateKeyAfterInsert(User entity, long rowId) {
        // Because UID aliases the rowid, the rowId returned by the insert is the stored key.
        // Inserting a user whose uid was null and getting row 42 sets uid to 42.
        entity.setUid(rowId);
        return rowId;
    }

    /** @inheritdoc */
    @Override
    public Long getKey(User entity) {
        // A null entity yields a null key instead of throwing.
        if(entity != null) {
            return entity.getUid();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    protected boolean isEntityUpdateable() {
        // Returning true lets the base class modify entity objects, such as writing the new key
        // back through updateKeyAfterInsert.
        return true;
    }
}
