/*
 * Holds one DAO for each of the ten entity types, all bound to the same database and built from
 * the configurations DaoMaster registered. Each configuration is cloned and given its own identity
 * scope, so entity caches belong to this session and not to the master or to other sessions. clear
 * empties those caches, and the getters hand out the DAOs.
 */
package com.daldanor.orthdoctor.bean.greendao;

import android.database.sqlite.SQLiteDatabase;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.AbstractDaoSession;
import de.greenrobot.dao.identityscope.IdentityScopeType;
import de.greenrobot.dao.internal.DaoConfig;

import java.util.Map;

public class DaoSession extends AbstractDaoSession {

    /**
     * Each config is this session's private clone; its identity scope is what clear() empties.
     */
    private final DaoConfig clincDaoConfig;
    private final DaoConfig exprWordsConfig;
    private final DaoConfig doctorDaoConfig;
    private final DaoConfig advDaoConfig;
    private DaoConfig eMRDaoConfig;
    private DaoConfig emrCourseDaoConfig;
    private DaoConfig emrImageDaoConfig;
    private DaoConfig friendDaoConfig;
    private DaoConfig userDaoConfig;
    private DaoConfig shareEMRDaoConfig;
    private final ClincDao clincDao;
    private final ExprWordsDao exprWordsDao;
    private final DoctorDao doctorDao;
    private final AdvDao advDao;
    private EMRDao eMRDao;
    private EmrCourseDao emrCourseDao;
    private EmrImageDao emrImageDao;
    private FriendDao friendDao;
    private UserDao userDao;
    private ShareEMRDao shareEMRDao;

    public DaoSession(SQLiteDatabase db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // daoConfigMap.get returns null for a class DaoMaster did not register, and the clone call
        // would then throw. Cloning keeps the shared master config free of this session's cache.
        clincDaoConfig = daoConfigMap.get(ClincDao.class).clone();
        // type decides whether entities loaded through this DAO are cached by key.
        clincDaoConfig.initIdentityScope(type);

        exprWordsConfig = daoConfigMap.get(ExprWordsDao.class).clone();
        exprWordsConfig.initIdentityScope(type);

        doctorDaoConfig = daoConfigMap.get(DoctorDao.class).clone();
        doctorDaoConfig.initIdentityScope(type);

        advDaoConfig = daoConfigMap.get(AdvDao.class).clone();
        advDaoConfig.initIdentityScope(type);

        eMRDaoConfig = daoConfigMap.get(EMRDao.class).clone();
        eMRDaoConfig.initIdentityScope(type);

        emrCourseDaoConfig = daoConfigMap.get(EmrCourseDao.class).clone();
        emrCourseDaoConfig.initIdentityScope(type);

        emrImageDaoConfig = daoConfigMap.get(EmrImageDao.class).clone();
        emrImageDaoConfig.initIdentityScope(type);

        friendDaoConfig = daoConfigMap.get(FriendDao.class).clone();
        friendDaoConfig.initIdentityScope(type);

        userDaoConfig = daoConfigMap.get(UserDao.class).clone();
        userDaoConfig.initIdentityScope(type);

        shareEMRDaoConfig = daoConfigMap.get(ShareEMRDao.class).clone();
        shareEMRDaoConfig.initIdentityScope(type);

        // The DAOs are created only after all configs are ready; each one also receives this
        // session as its owning session.
        clincDao = new ClincDao(clincDaoConfig, this);
        exprWordsDao = new ExprWordsDao(exprWordsConfig, this);
        doctorDao = new DoctorDao(doctorDaoConfig, this);
        advDao = new AdvDao(advDaoConfig, this);
        eMRDao = new EMRDao(eMRDaoConfig, this);
        emrCourseDao = new EmrCourseDao(emrCourseDaoConfig, this);
        emrImageDao = new EmrImageDao(emrImageDaoConfig, this);
        friendDao = new FriendDao(friendDaoConfig, this);
        userDao = new UserDao(userDaoConfig, this);
        shareEMRDao = new ShareEMRDao(shareEMRDaoConfig, this);

        // registerDao lets the session's generic methods, such as insert or load given an entity
        // object or class, find the matching DAO.
        registerDao(Clinc.class, clincDao);
        registerDao(ExprWords.class, exprWordsDao);
        registerDao(Doctor.class, doctorDao);
        registerDao(Adv.class, advDao);
        registerDao(EMR.class, eMRDao);
        registerDao(EmrCourse.class, emrCourseDao);
        registerDao(EmrImage.class, emrImageDao);
        registerDao(Friend.class, friendDao);
        registerDao(User.class, userDao);
        registerDao(ShareEMR.class, shareEMRDao);
    }
    
    /**
     * Drops every cached entity; objects already handed out are not changed, but later loads
     * create new instances from the database.
     */
    public void clear() {
        clincDaoConfig.getIdentityScope().clear();
        exprWordsConfig.getIdentityScope().clear();
        doctorDaoConfig.getIdentityScope().clear();
        advDaoConfig.getIdentityScope().clear();
        eMRDaoConfig.getIdentityScope().clear();
        emrCourseDaoConfig.getIdentityScope().clear();
        emrImageDaoConfig.getIdentityScope().clear();
        friendDaoConfig.getIdentityScope().clear();
        userDaoConfig.getIdentityScope().clear();
        shareEMRDaoConfig.getIdentityScope().clear();
    }

    /**
     * The getters return the DAOs built in the constructor; every call gives the same instance for
     * the life of the session.
     */
    public AdvDao getAdvDao() {
        return advDao;
    }

    public ClincDao getClincDao() {
        return clincDao;
    }

    public DoctorDao getDoctorDao() {
        return doctorDao;
    }

    public EMRDao getEMRDao() {
        return eMRDao;
    }

    public EmrCourseDao getEmrCourseDao() {
        return emrCourseDao;
    }

    public EmrImageDao getEmrImageDao() {
        return emrImageDao;
    }

    public ExprWordsDao getExprWordsDao() {
        return exprWordsDao;
    }

    public FriendDao getFriendDao() {
        return friendDao;
    }

    public ShareEMRDao getShareEMRDao() {
        return shareEMRDao;
    }

    public UserDao getUserDao() {
        return userDao;
    }
}
