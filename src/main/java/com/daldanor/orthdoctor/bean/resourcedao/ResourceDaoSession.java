/*
 * Holds one DAO for each of the eight resource entities within a single session, built from the
 * master's shared config map. The constructor clones each DaoConfig, gives the clone the requested
 * identity scope, builds the DAO on it and registers that DAO under its entity class. As a result,
 * the session's generic entity methods and the typed getters reach the same DAO objects. The DAOs
 * are final and created once per session, and clear empties whatever entities their identity
 * scopes hold.
 */
package com.daldanor.orthdoctor.bean.resourcedao;

import android.database.sqlite.SQLiteDatabase;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.AbstractDaoSession;
import de.greenrobot.dao.identityscope.IdentityScopeType;
import de.greenrobot.dao.internal.DaoConfig;

import java.util.Map;

public class ResourceDaoSession extends AbstractDaoSession {

    private final DaoConfig serviceConfigDaoConfig;
    private final DaoConfig positionDaoConfig;
    private final DaoConfig districtDaoConfig;
    private final DaoConfig hospitalDaoConfig;
    private final DaoConfig visitFormDaoConfig;
    private final DaoConfig healthTipDaoConfig;
    private final DaoConfig skillDaoConfig;
    private final DaoConfig occupConfig;

    private final ServiceConfigDao serviceConfigDao;
    private final PositionDao positionDao;
    private final DistrictDao districtDao;
    private final HospitalDao hospitalDao;
    private final VisitFormDao visitFormDao;
    private final HealthTipDao healthTipDao;
    private final SkillDao skillDao;
    private final OccupationDao occupationDao;

    public ResourceDaoSession(SQLiteDatabase db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // For any DAO class the master did not register, get returns null and the clone call then
        // throws. Cloning gives this session its own config, so the identity scope set on the next
        // line belongs to this session rather than to the shared map entry.
        serviceConfigDaoConfig = daoConfigMap.get(ServiceConfigDao.class).clone();
        serviceConfigDaoConfig.initIdentityScope(type);

        positionDaoConfig = daoConfigMap.get(PositionDao.class).clone();
        positionDaoConfig.initIdentityScope(type);

        districtDaoConfig = daoConfigMap.get(DistrictDao.class).clone();
        districtDaoConfig.initIdentityScope(type);

        hospitalDaoConfig = daoConfigMap.get(HospitalDao.class).clone();
        hospitalDaoConfig.initIdentityScope(type);

        visitFormDaoConfig = daoConfigMap.get(VisitFormDao.class).clone();
        visitFormDaoConfig.initIdentityScope(type);

        healthTipDaoConfig = daoConfigMap.get(HealthTipDao.class).clone();
        healthTipDaoConfig.initIdentityScope(type);
        
        skillDaoConfig = daoConfigMap.get(SkillDao.class).clone();
        skillDaoConfig.initIdentityScope(type);
        
        occupConfig = daoConfigMap.get(OccupationDao.class).clone();
        occupConfig.initIdentityScope(type);

        // Each DAO is built on the config prepared above, including its identity scope, and on
        // this session.
        serviceConfigDao = new ServiceConfigDao(serviceConfigDaoConfig, this);
        positionDao = new PositionDao(positionDaoConfig, this);
        districtDao = new DistrictDao(districtDaoConfig, this);
        hospitalDao = new HospitalDao(hospitalDaoConfig, this);
        visitFormDao = new VisitFormDao(visitFormDaoConfig, this);
        healthTipDao = new HealthTipDao(healthTipDaoConfig, this);
        skillDao = new SkillDao(skillDaoConfig,this);
        occupationDao = new OccupationDao(occupConfig, this);

        // Maps each entity class to its DAO, which is how the generic methods of
        // AbstractDaoSession, such as insert(entity), find the right DAO.
        registerDao(ServiceConfig.class, serviceConfigDao);
        registerDao(Position.class, positionDao);
        registerDao(District.class, districtDao);
        registerDao(Hospital.class, hospitalDao);
        registerDao(VisitForm.class, visitFormDao);
        registerDao(HealthTip.class, healthTipDao);
        registerDao(Skill.class, skillDao);
        registerDao(Occupation.class, occupationDao);
    }
    
    /**
     * Empties each identity scope, so entities already loaded in this session are no longer served
     * from cache and later loads read the database again.
     */
    public void clear() {
        serviceConfigDaoConfig.getIdentityScope().clear();
        positionDaoConfig.getIdentityScope().clear();
        districtDaoConfig.getIdentityScope().clear();
        hospitalDaoConfig.getIdentityScope().clear();
        visitFormDaoConfig.getIdentityScope().clear();
        healthTipDaoConfig.getIdentityScope().clear();
        skillDaoConfig.getIdentityScope().clear();
        occupConfig.getIdentityScope().clear();
    }

    public DistrictDao getDistrictDao() {
        return districtDao;
    }

    public HealthTipDao getHealthTipDao() {
        return healthTipDao;
    }

    public HospitalDao getHospitalDao() {
        return hospitalDao;
    }

    public OccupationDao getOccupationDao() {
        return occupationDao;
    }

    public PositionDao getPositionDao() {
        return positionDao;
    }

    public ServiceConfigDao getServiceConfigDao() {
        return serviceConfigDao;
    }

    public SkillDao getSkillDao() {
        return skillDao;
    }

    public VisitFormDao getVisitFormDao() {
        return visitFormDao;
    }
    
}
