/*
 * Holds one doctor's profile as a row of the DOCTOR table, with a getter and a setter per column,
 * plus a list of Adv rows loaded lazily through the DaoSession. DoctorDao gives the entity its
 * session through __setDaoSession when it attaches it; until then getAdvs, update and refresh
 * throw DaoException. Once loaded, advs stays cached until resetAdvs clears it or setAdvs replaces
 * it.
 */
package com.daldanor.orthdoctor.bean.greendao;

import java.util.List;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.DaoException;

/**
 * Entity mapped to table DOCTOR.
 */
public class Doctor {

    /**
     * Local primary key from SQLite; null until the entity is inserted, then set by
     * DoctorDao.updateKeyAfterInsert. getAdvs also uses it to look up the Adv rows.
     */
    private Long localId;
    /**
     * id and uid are ordinary columns; neither is the table key, which is localId.
     */
    private Long id;
    private Long uid;
    private String username;
    private String password;
    private String mobile;
    private String headImgBig;
    private String headImgSmall;
    private String realname;
    private String birthday;
    private String cityCode;
    private String provinceCode;
    private String type;
    private String sex;
    private String age;
    private String certStatus;
    private String district;
    private String hospital;
    /**
     * Integer fields map to SQL INTEGER columns; a null leaves the column NULL, since DoctorDao
     * binds only values that are not null.
     */
    private Integer hospitalId;
    private String hospt;
    private String bio;
    private String occupation;
    private Integer occupId;
    private String qrUrl;
    private String offlineUrl;
    private String interest;
    /**
     * Not a column: filled on demand from ADV rows or replaced in memory by setAdvs; null means
     * not loaded yet.
     */
    private List<Adv> advs;

    /** Used to resolve relations */
    private transient DaoSession daoSession;

    /** Used for active entity operations. */
    private transient DoctorDao myDao;

    /**
     * Leaves every field null, localId included, so it suits a new row before insert.
     */
    public Doctor() {
    }

    /**
     * DoctorDao.readEntity calls this with the columns in table order, 0 to 25, so the argument
     * order must follow that column order. advs is not among the arguments and starts null.
     */
    public Doctor(Long localId, Long id, Long uid, String username, String password, String mobile, String headImgBig, String headImgSmall, String realname, String birthday, String cityCode, String provinceCode, String type, String sex, String age, String certStatus, String district, String hospital, Integer hospitalId, String hospt, String bio, String occupation, Integer occupId, String qrUrl, String offlineUrl, String interest) {
        this.localId = localId;
        this.id = id;
        this.uid = uid;
        this.username = username;
        this.password = password;
        this.mobile = mobile;
        this.headImgBig = headImgBig;
        this.headImgSmall = headImgSmall;
        this.realname = realname;
        this.birthday = birthday;
        this.cityCode = cityCode;
        this.provinceCode = provinceCode;
        this.type = type;
        this.sex = sex;
        this.age = age;
        this.certStatus = certStatus;
        this.district = district;
        this.hospital = hospital;
        this.hospitalId = hospitalId;
        this.hospt = hospt;
        this.bio = bio;
        this.occupation = occupation;
        this.occupId = occupId;
        this.qrUrl = qrUrl;
        this.offlineUrl = offlineUrl;
        this.interest = interest;
    }

    /** called by internal mechanisms, do not call yourself. */
    public void __setDaoSession(DaoSession daoSession) {
        this.daoSession = daoSession;
        // Passing null detaches the entity: myDao becomes null too, so update and refresh then
        // throw.
        myDao = daoSession != null ? daoSession.getDoctorDao() : null;
    }

    public Long getLocalId() {
        return localId;
    }

    public void setLocalId(Long localId) {
        this.localId = localId;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getUid() {
        return uid;
    }

    public void setUid(Long uid) {
        this.uid = uid;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getHeadImgBig() {
        return headImgBig;
    }

    public void setHeadImgBig(String headImgBig) {
        this.headImgBig = headImgBig;
    }

    public String getHeadImgSmall() {
        return headImgSmall;
    }

    public void setHeadImgSmall(String headImgSmall) {
        this.headImgSmall = headImgSmall;
    }

    public String getRealname() {
        return realname;
    }

    public void setRealname(String realname) {
        this.realname = realname;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getCityCode() {
        return cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public String getProvinceCode() {
        return provinceCode;
    }

    public void setProvinceCode(String provinceCode) {
        this.provinceCode = provinceCode;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getAge() {
        return age;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public String getCertStatus() {
        return certStatus;
    }

    public void setCertStatus(String certStatus) {
        this.certStatus = certStatus;
    }

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public String getHospital() {
        return hospital;
    }

    public void setHospital(String hospital) {
        this.hospital = hospital;
    }

    public Integer getHospitalId() {
        return hospitalId;
    }

    public void setHospitalId(Integer hospitalId) {
        this.hospitalId = hospitalId;
    }

    public String getHospt() {
        return hospt;
    }

    public void setHospt(String hospt) {
        this.hospt = hospt;
    }

    public String getBio() {
        return bio;
    }

    public void setBio(String bio) {
        this.bio = bio;
    }

    public String getOccupation() {
        return occupation;
    }

    public void setOccupation(String occupation) {
        this.occupation = occupation;
    }

    public Integer getOccupId() {
        return occupId;
    }

    public void setOccupId(Integer occupId) {
        this.occupId = occupId;
    }

    public String getQrUrl() {
        return qrUrl;
    }

    public void setQrUrl(String qrUrl) {
        this.qrUrl = qrUrl;
    }

    public String getOfflineUrl() {
        return offlineUrl;
    }

    public void setOfflineUrl(String offlineUrl) {
        this.offlineUrl = offlineUrl;
    }

    public String getInterest() {
        return interest;
    }

    public void setInterest(String interest) {
        this.interest = interest;
    }

    /** To-many relationship, resolved on first access (and after reset). Changes to to-many relations are not persisted, make changes to the target entity. */
    public List<Adv> getAdvs() {
        // The first check skips the lock when the list is already cached. The query runs outside
        // the lock, so two threads may both query, but the second check keeps only the first
        // result stored.
        if (advs == null) {
            if (daoSession == null) {
                // A Doctor built with new and never attached has no session, so the lazy load
                // fails here with DaoException rather than with a null pointer.
                throw new DaoException("Entity is detached from DAO context");
            }
            AdvDao targetDao = daoSession.getAdvDao();
            // Asks AdvDao for the Adv rows tied to this doctor's localId.
            List<Adv> advsNew = targetDao._queryDoctor_Advs(localId);
            synchronized (this) {
                if(advs == null) {
                    // If another thread stored a list meanwhile, that list is kept and advsNew is
                    // dropped.
                    advs = advsNew;
                }
            }
        }
        // An empty result is cached like any other, so later calls do not query again until a
        // reset.
        return advs;
    }

    /** Resets a to-many relationship, making the next get call to query for a fresh result. */
    public synchronized void resetAdvs() {
        // After this, the next getAdvs call queries the database again, and throws if the entity
        // is detached.
        advs = null;
    }

    /**
     * Replaces the cached advs in memory only (getSavedDoctor hands edited skills to the profile
     * screen); the ADV rows are written by the profile update.
     */
    public synchronized void setAdvs(List<Adv> advs) {
        this.advs = advs;
    }

    /** Convenient call for {@link AbstractDao#update(Object)}. Entity must attached to an entity context. */
    public void update() {
        // Same guard as in refresh: myDao is set only once __setDaoSession has received a session.
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        // Writes every column of this entity to its row, which is found by localId.
        myDao.update(this);
    }

    /** Convenient call for {@link AbstractDao#refresh(Object)}. Entity must attached to an entity context. */
    public void refresh() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        // Reloads the fields from the row with this localId, overwriting changes made in memory
        // but not saved.
        myDao.refresh(this);
    }

}
