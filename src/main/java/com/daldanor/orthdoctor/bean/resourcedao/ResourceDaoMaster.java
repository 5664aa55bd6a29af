package com.daldanor.orthdoctor.bean.resourcedao;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import de.greenrobot.dao.AbstractDaoMaster;
import de.greenrobot.dao.identityscope.IdentityScopeType;

public class ResourceDaoMaster extends AbstractDaoMaster {
    /**
     * SQLiteOpenHelper receives this as the database version, so raising it makes existing
     * installs run onUpgrade.
     */
    public static final int SCHEMA_VERSION = 5;

    /** Creates underlying database table using DAOs. */
    public static void createAllTables(Context context, SQLiteDatabase db, boolean ifNotExists) {
        // With ifNotExists true, a table that already exists is kept instead of making the create
        // fail.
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
    
    /**
     * All eight DAO classes must be registered here, because ResourceDaoSession reads each one's
     * config from daoConfigMap and fails on a missing entry.
     */
    public ResourceDaoMaster(SQLiteDatabase db) {
        super(db, SCHEMA_VERSION);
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
        // The default session has no identity scope, so loaded entities are not cached.
        return new ResourceDaoSession(db, IdentityScopeType.None, daoConfigMap);
    }
    
    @Override
    public ResourceDaoSession newSession(IdentityScopeType type) {
        return new ResourceDaoSession(db, type, daoConfigMap);
    }
}
