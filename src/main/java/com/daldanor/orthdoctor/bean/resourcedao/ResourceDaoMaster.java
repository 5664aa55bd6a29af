/*
 * Sets up the resource database for greenDAO by creating or dropping the eight entity tables,
 * registering their DAO classes against SCHEMA_VERSION, and handing out ResourceDaoSession objects
 * that share the master's connection and DAO configs. The nested helpers connect this to
 * SQLiteOpenHelper. A new database file gets all tables in onCreate. DevOpenHelper handles a
 * version change by deleting the resource database and copying it again, rather than migrating
 * tables.
 */
package com.daldanor.orthdoctor.bean.resourcedao;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import com.daldanor.orthdoctor.util.DBHelper;

import de.greenrobot.dao.AbstractDaoMaster;
import de.greenrobot.dao.identityscope.IdentityScopeType;

public class ResourceDaoMaster extends AbstractDaoMaster {
    /**
     * SQLiteOpenHelper compares this value with the version stored in the database file, so
     * raising it sends an existing database through onUpgrade.
     */
    public static final int SCHEMA_VERSION = 5;

    /** Creates underlying database table using DAOs. */
    public static void createAllTables(Context context, SQLiteDatabase db, boolean ifNotExists) {
        // Called with false from onCreate, where the database is new; passing true adds IF NOT
        // EXISTS so that existing tables are left alone.
        ServiceConfigDao.createTable(db, ifNotExists);
        PositionDao.createTable(db, ifNotExists);
        DistrictDao.createTable(db, ifNotExists);
        HospitalDao.createTable(db, ifNotExists);
        VisitFormDao.createTable(db, ifNotExists);
        HealthTipDao.createTable(db, ifNotExists);
        SkillDao.createTable(db, ifNotExists);
        OccupationDao.createTable(db, ifNotExists);
    }
    
    /** Drops underlying database table using DAOs. */
    public static void dropAllTables(SQLiteDatabase db, boolean ifExists) {
        ServiceConfigDao.dropTable(db, ifExists);
        PositionDao.dropTable(db, ifExists);
        DistrictDao.dropTable(db, ifExists);
        HospitalDao.dropTable(db, ifExists);
        VisitFormDao.dropTable(db, ifExists);
        HealthTipDao.dropTable(db, ifExists);
        SkillDao.dropTable(db, ifExists);
        OccupationDao.dropTable(db, ifExists);
    }
    
    public ResourceDaoMaster(SQLiteDatabase db) {
        super(db, SCHEMA_VERSION);
        // Every DAO class must be registered here, because ResourceDaoSession looks up each config
        // by its class in daoConfigMap.
        registerDaoClass(ServiceConfigDao.class);
        registerDaoClass(PositionDao.class);
        registerDaoClass(DistrictDao.class);
        registerDaoClass(HospitalDao.class);
        registerDaoClass(VisitFormDao.class);
        registerDaoClass(HealthTipDao.class);
        registerDaoClass(SkillDao.class);
        registerDaoClass(OccupationDao.class);
    }
    
    @Override
    public ResourceDaoSession newSession() {
        // With IdentityScopeType.None no entities are cached, so each query builds fresh objects.
        return new ResourceDaoSession(db, IdentityScopeType.None, daoConfigMap);
    }
    
    @Override
    public ResourceDaoSession newSession(IdentityScopeType type) {
        return new ResourceDaoSession(db, type, daoConfigMap);
    }

    /**
     * Left abstract because onUpgrade is not implemented here; DevOpenHelper supplies it.
     */
    public static abstract class OpenHelper extends SQLiteOpenHelper {

        Context context;

        public OpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory, ResourceDaoMaster.SCHEMA_VERSION);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            Log.i("greenDAO", "Creating tables for schema version " + ResourceDaoMaster.SCHEMA_VERSION);
            ResourceDaoMaster.createAllTables(context,db, false);
        }
    }

    public static class DevOpenHelper extends OpenHelper {

        /**
         * DevOpenHelper keeps the context in its own field, and onUpgrade reads it from there.
         */
        private Context context;

        public DevOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory);
            this.context = context;
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

            // 删除原有的资源数据库并重新拷贝
            DBHelper.deleteResourceDb(context);
            DBHelper.copyDb(context);
        }
    }
}
