/*
 * Sets up the whole local database: it lists the ten DAO classes that create, drop and register
 * their tables, and it opens DaoSession objects that share their per-DAO configuration. OpenHelper
 * builds every table when the database is first created. DevOpenHelper upgrades an existing
 * database by running a chain of DBUpgrade steps picked by the old version, then creating any
 * missing table and resetting user preferences. SCHEMA_VERSION is the version handed to
 * SQLiteOpenHelper, so raising it is what triggers onUpgrade.
 */
package com.daldanor.orthdoctor.bean.greendao;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import com.daldanor.orthdoctor.bean.greendao.upgrade.DBUpgrade;
import com.daldanor.orthdoctor.bean.greendao.upgrade.DBUpgrade3To5;
import com.daldanor.orthdoctor.bean.greendao.upgrade.DBUpgrade4To5;
import com.daldanor.orthdoctor.bean.greendao.upgrade.DBUpgrade5To6;
import com.daldanor.orthdoctor.bean.greendao.upgrade.DBUpgrade6To7;
import com.daldanor.orthdoctor.bean.greendao.upgrade.DBUpgrade7To8;
import com.daldanor.orthdoctor.util.Preferences;

import de.greenrobot.dao.AbstractDaoMaster;
import de.greenrobot.dao.identityscope.IdentityScopeType;

/** Master of DAO (schema version 8): knows all DAOs. */
public class DaoMaster extends AbstractDaoMaster {
    /**
     * If this were raised to 9 with no case 8 in onUpgrade, a version-8 database would fall to the
     * default branch and lose all its tables.
     */
    public static final int SCHEMA_VERSION = 8;

    /**
     * Holds the upgrade step most recently run by DevOpenHelper.
     */
    static DBUpgrade mDBUpgrade ;
    /** Creates underlying database table using DAOs. */

    public static void createAllTables(Context context, SQLiteDatabase db, boolean ifNotExists) {
        // Each DAO issues its own CREATE TABLE; with ifNotExists true, tables already present are
        // left untouched.
        ClincDao.createTable(db, ifNotExists);
        ExprWordsDao.createTable(db, ifNotExists);
        DoctorDao.createTable(db, ifNotExists);
        AdvDao.createTable(db, ifNotExists);
        EMRDao.createTable(db, ifNotExists);
        EmrCourseDao.createTable(db, ifNotExists);
        EmrImageDao.createTable(db, ifNotExists);
        FriendDao.createTable(db, ifNotExists);
        UserDao.createTable(db, ifNotExists);
        ShareEMRDao.createTable(db, ifNotExists);
    }
    
    /** Drops underlying database table using DAOs. */
    public static void dropAllTables(SQLiteDatabase db, boolean ifExists) {
        ClincDao.dropTable(db, ifExists);
        ExprWordsDao.dropTable(db, ifExists);
        DoctorDao.dropTable(db, ifExists);
        AdvDao.dropTable(db, ifExists);
        EMRDao.dropTable(db, ifExists);
        EmrCourseDao.dropTable(db, ifExists);
        EmrImageDao.dropTable(db, ifExists);
        FriendDao.dropTable(db, ifExists);
        UserDao.dropTable(db, ifExists);
        ShareEMRDao.dropTable(db, ifExists);
    }

    /**
     * Registering each DAO class builds its DaoConfig in daoConfigMap; DaoSession later reads this
     * map and expects an entry for every one of the ten classes.
     */
    public DaoMaster(SQLiteDatabase db) {
        super(db, SCHEMA_VERSION);
        registerDaoClass(ClincDao.class);
        registerDaoClass(ExprWordsDao.class);
        registerDaoClass(DoctorDao.class);
        registerDaoClass(AdvDao.class);
        registerDaoClass(EMRDao.class);
        registerDaoClass(EmrCourseDao.class);
        registerDaoClass(EmrImageDao.class);
        registerDaoClass(FriendDao.class);
        registerDaoClass(UserDao.class);
        registerDaoClass(ShareEMRDao.class);
    }
    
    @Override
    public DaoSession newSession() {
        // Session scope makes one session return the same object for the same key until
        // DaoSession.clear is called.
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }
    
    @Override
    public DaoSession newSession(IdentityScopeType type) {
        return new DaoSession(db, type, daoConfigMap);
    }
    

    public static abstract class OpenHelper extends SQLiteOpenHelper {

        Context context ;

        public OpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            // Passing SCHEMA_VERSION here is what makes SQLiteOpenHelper call onCreate for a new
            // file and onUpgrade when the stored version is lower.
            super(context, name, factory, DaoMaster.SCHEMA_VERSION);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            Log.i("greenDAO", "Creating tables for schema version " + DaoMaster.SCHEMA_VERSION);
            // ifNotExists is false because a fresh database has no tables, so each CREATE TABLE
            // runs unconditionally.
            DaoMaster.createAllTables(context, db, false);
        }
    }

    /** Upgrades the schema step by step; drops all tables for unknown old versions. */
    public static class DevOpenHelper extends OpenHelper {
        private Context context;

        public DevOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory);
            this.context = context;
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            String log = "oldVersion=" + oldVersion
                    + " newVersion=" + newVersion;

            // Each case runs every step from the old version up to 8 in order, since each step
            // expects the schema left by the previous one; for oldVersion 5 that is 5To6, then
            // 6To7, then 7To8.
            switch (oldVersion){
                case 3:
                    DaoMaster.mDBUpgrade = new DBUpgrade3To5(oldVersion, newVersion);
                    DaoMaster.mDBUpgrade.execute( db);
                    DaoMaster.mDBUpgrade = new DBUpgrade5To6(oldVersion, newVersion);
                    DaoMaster.mDBUpgrade.execute( db);
                    DaoMaster.mDBUpgrade = new DBUpgrade6To7(oldVersion, newVersion);
                    DaoMaster.mDBUpgrade.execute( db);
                    DaoMaster.mDBUpgrade = new DBUpgrade7To8(oldVersion, newVersion);
                    DaoMaster.mDBUpgrade.execute( db);
                    // Only the upgrades from 3 and 4 also wipe all stored preferences.
                    Preferences.clearAllPreferences(context);
                    break;
                case 4:
                    DaoMaster.mDBUpgrade = new DBUpgrade4To5(oldVersion, newVersion);
                    DaoMaster.mDBUpgrade.execute( db);
                    DaoMaster.mDBUpgrade = new DBUpgrade5To6(oldVersion, newVersion);
                    DaoMaster.mDBUpgrade.execute( db);
                    DaoMaster.mDBUpgrade = new DBUpgrade6To7(oldVersion, newVersion);
                    DaoMaster.mDBUpgrade.execute( db);
                    DaoMaster.mDBUpgrade = new DBUpgrade7To8(oldVersion, newVersion);
                    DaoMaster.mDBUpgrade.execute( db);
                    Preferences.clearAllPreferences(context);
                    break;
                case 5:
                    DaoMaster.mDBUpgrade = new DBUpgrade5To6(oldVersion, newVersion);
                    DaoMaster.mDBUpgrade.execute( db);
                    DaoMaster.mDBUpgrade = new DBUpgrade6To7(oldVersion, newVersion);
                    DaoMaster.mDBUpgrade.execute( db);
                    DaoMaster.mDBUpgrade = new DBUpgrade7To8(oldVersion, newVersion);
                    DaoMaster.mDBUpgrade.execute( db);
                    break;
                case 6:
                    DaoMaster.mDBUpgrade = new DBUpgrade6To7(oldVersion, newVersion);
                    DaoMaster.mDBUpgrade.execute( db);
                    DaoMaster.mDBUpgrade = new DBUpgrade7To8(oldVersion, newVersion);
                    DaoMaster.mDBUpgrade.execute( db);
                    break;
                case 7:
                    DaoMaster.mDBUpgrade = new DBUpgrade7To8(oldVersion, newVersion);
                    DaoMaster.mDBUpgrade.execute(db);
                    break;
                default:
                    // Any other old version, such as 1 or 2, has no upgrade path, so every table
                    // is dropped and its data lost; the create call after the switch rebuilds the
                    // tables empty.
                    DaoMaster.dropAllTables(db, true);
                    break;
            }
            // Runs after every branch with ifNotExists true, so tables kept by an upgrade stay as
            // they are and only absent ones are created.
            DaoMaster.createAllTables(context, db, true);
            // User preferences are reset on every upgrade path, including the drop-all branch.
            Preferences.resetUserPreferences(context);
        }
    }
}
