package com.daldanor.orthdoctor.bean.greendao;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.daldanor.orthdoctor.bean.greendao.upgrade.DBUpgrade;

import de.greenrobot.dao.AbstractDaoMaster;
import de.greenrobot.dao.identityscope.IdentityScopeType;

/** Master of DAO (schema version 8): knows all DAOs. */
public class DaoMaster extends AbstractDaoMaster {
    /**
     * Passed to SQLiteOpenHelper; raising it makes existing databases run onUpgrade, which must
     * then have a step ending at the new version.
     */
    public static final int SCHEMA_VERSION = 8;

    /**
     * Holds the upgrade step most recently run by DaoMaster$DevOpenHelper.
     */
    static DBUpgrade mDBUpgrade ;
    /** Creates underlying database table using DAOs. */

    public static void createAllTables(Context context, SQLiteDatabase db, boolean ifNotExists) {
        // Every DAO created here must also be dropped below and registered in the constructor.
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
     * Each registered class gets an entry in daoConfigMap. DaoSession clones one entry per DAO, so
     * a DAO left out here makes the session constructor fail on a null config.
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
        // The default session keeps an identity scope, so loading the same key again returns the
        // same cached object.
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }
    
    @Override
    public DaoSession newSession(IdentityScopeType type) {
        return new DaoSession(db, type, daoConfigMap);
    }
    
}
