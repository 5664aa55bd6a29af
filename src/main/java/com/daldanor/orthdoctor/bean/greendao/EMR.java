/*
 * Holds one record's data as a bean whose fields are all boxed types, so any of them can be null.
 * Values are read and changed through getters and setters that only touch memory. Saving changes,
 * reloading or removing go through update, refresh and delete. Each of those works only after
 * __setDaoSession has supplied a session, from which the matching DAO is taken.
 */
package com.daldanor.orthdoctor.bean.greendao;

import de.greenrobot.dao.DaoException;

import java.io.Serializable;

/**
 * Serializable carries the data fields only. daoSession and myDao are transient, so an instance
 * rebuilt by deserialization has a null myDao and must be passed to __setDaoSession again before
 * update, refresh or delete will work.
 */
public class EMR implements Serializable {

    /**
     * 本地Id
     */
    private Long localId;
    /**
     * Kept separate from localId. The one-argument constructor fills localId only, so this stays
     * null until the full constructor or setId supplies it.
     */
    private Long id;
    /**
     * 医生id
     */
    private Long doctorId;
    /**
     * 用户名
     */
    private String realname;

    /**
     * realname 拼音
     */
    private String realname_pinyin;
    /**
     * 病历编号
     */
    private String emrNo;
    /**
     * 用户门诊Id
     */
    private String clinicId;
    /**
     * 门诊Id
     */
    private String clinic;
    /**
     * 病例完成百分比  save
     */
    private Integer complete;
    /**
     * 创建时间
     */
    private Long createTime;
    /**
     * 修改时间
     */
    private Long updateTime;
    /**
     * 删除 时间
     */
    private Long deleteTime;
    /**
     * 就诊日期
     */
    private Long treatDate;
    /**
     * 病例id
     */
    private Long patientId;
    /**
     * 年龄 修改
     */
    private Integer age;
    /**
     * 性别 修改
     */
    private String sex;
    /**
     * 是否关注 修改
     */
    private Integer attention;
    /**
     * 定制病例 修改
     */
    private Integer type;
    /**
     * 疾病名 修改
     */
    private String diagnosis;
    /**
     * diagnosis pinyin
     */
    private String diagnosis_pinyin;
    /**
     * 籍贯 修改
     */
    private String position;
    /**
     * 有无图片 修改
     */
    private Integer chance;
    /**
     * 审核状态 save
     */
    private String passStatus;
    /**
     * 病例是否可读 save
     */
    private Integer readed;
    /**
     * 阅读病例数目
     */
    private Integer noRead;
    /**
     * 展示 save
     */
    private Integer display;
    /**
     * 用户姓名
     */
    private String username;
    /**
     * 用户头像大
     */
    private String headImageBig;
    /**
     * 用户头像小
     */
    private String headImageSmall;
    /**
     * 部位
     */
    private String part;
    /**
     * part_pinyin
     */
    private String part_pinyin;
    /**
     * 病例初始城市ID 修改
     */
    private Integer cityCode;
    /**
     * remark  save
     */
    private String remark;
    /**
     * remark pinyin   save 形成转pinyin
     */
    private String remark_py;
    /**
     * 表示月份    save 形成保存
     */
    private String month;

    /**
     * Used to resolve relations
     */
    private transient DaoSession daoSession;

    /**
     * Used for active entity operations.
     */
    private transient EMRDao myDao;

    /**
     * Leaves every field null and the entity detached; fields are filled later by the setters.
     */
    public EMR() {
    }

    /**
     * Sets only localId; every other field, including id, stays null, and the entity is not
     * attached to a DAO.
     */
    public EMR(Long localId) {
        this.localId = localId;
    }

    /**
     * Arguments are positional and follow the field declaration order. Several neighbours share a
     * type, such as clinicId and clinic or realname and realname_pinyin, so swapping them compiles
     * silently and stores values in the wrong fields. The entity is still detached after this
     * constructor.
     */
    public EMR(Long localId, Long id, Long doctorId, String realname, String realname_pinyin, String emrNo, String clinicId, String clinic, Integer complete, Long createTime, Long updateTime, Long deleteTime, Long treatDate, Long patientId, Integer age, String sex, Integer attention, Integer type, String diagnosis, String diagnosis_pinyin, String position, Integer chance, String passStatus, Integer readed, Integer noRead, Integer display, String username, String headImageBig, String headImageSmall, String part, String part_pinyin, Integer cityCode, String remark, String remark_py, String month) {
        this.localId = localId;
        this.id = id;
        this.doctorId = doctorId;
        this.realname = realname;
        this.realname_pinyin = realname_pinyin;
        this.emrNo = emrNo;
        this.clinicId = clinicId;
        this.clinic = clinic;
        this.complete = complete;
        this.createTime = createTime;
        this.updateTime = updateTime;
        this.deleteTime = deleteTime;
        this.treatDate = treatDate;
        this.patientId = patientId;
        this.age = age;
        this.sex = sex;
        this.attention = attention;
        this.type = type;
        this.diagnosis = diagnosis;
        this.diagnosis_pinyin = diagnosis_pinyin;
        this.position = position;
        this.chance = chance;
        this.passStatus = passStatus;
        this.readed = readed;
        this.noRead = noRead;
        this.display = display;
        this.username = username;
        this.headImageBig = headImageBig;
        this.headImageSmall = headImageSmall;
        this.part = part;
        this.part_pinyin = part_pinyin;
        this.cityCode = cityCode;
        this.remark = remark;
        this.remark_py = remark_py;
        this.month = month;
    }

    /**
     * called by internal mechanisms, do not call yourself.
     */
    public void __setDaoSession(DaoSession daoSession) {
        // Keeps the session for resolving relations; the DAO used by delete, refresh and update is
        // derived from it next.
        this.daoSession = daoSession;
        // Derives myDao from the session, or clears it when the session is null. For example,
        // passing null makes myDao null, so a following delete() reaches the check below and
        // throws DaoException instead of calling a missing DAO.
        myDao = daoSession != null ? daoSession.getEMRDao() : null;
    }

    /**
     * Convenient call for {@link AbstractDao#delete(Object)}.
     * Entity must attached to an entity context.
     */
    public void delete() {
        // This guard is shared with refresh and update: a detached entity fails fast with
        // DaoException rather than a NullPointerException on myDao.
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        // Hands this instance itself to the DAO's delete. Nothing in this class changes its fields
        // or clears myDao afterwards, so the object stays attached after the call.
        myDao.delete(this);
    }

    /**
     * Getters return the boxed field as stored, which may be null. Unboxing the result into an
     * int, as with age, complete or cityCode, throws NullPointerException when the field was never
     * set.
     */
    public Integer getAge() {
        return age;
    }

    public Integer getAttention() {
        return attention;
    }

    public Integer getChance() {
        return chance;
    }

    public Integer getCityCode() {
        return cityCode;
    }

    public String getClinic() {
        return clinic;
    }

    public String getClinicId() {
        return clinicId;
    }

    public Integer getComplete() {
        return complete;
    }

    public Long getCreateTime() {
        return createTime;
    }

    public Long getDeleteTime() {
        return deleteTime;
    }

    public String getDiagnosis() {
        return diagnosis;
    }

    public String getDiagnosis_pinyin() {
        return diagnosis_pinyin;
    }

    public Integer getDisplay() {
        return display;
    }

    public Long getDoctorId() {
        return doctorId;
    }

    public String getEmrNo() {
        return emrNo;
    }

    public String getHeadImageBig() {
        return headImageBig;
    }

    public String getHeadImageSmall() {
        return headImageSmall;
    }

    public Long getId() {
        return id;
    }

    /**
     * localId is the value the one-argument constructor takes; nothing here keeps it in step with
     * id.
     */
    public Long getLocalId() {
        return localId;
    }

    public String getMonth() {
        return month;
    }

    public Integer getNoRead() {
        return noRead;
    }

    public String getPart() {
        return part;
    }

    public String getPart_pinyin() {
        return part_pinyin;
    }

    public String getPassStatus() {
        return passStatus;
    }

    public Long getPatientId() {
        return patientId;
    }

    public String getPosition() {
        return position;
    }

    public Integer getReaded() {
        return readed;
    }

    public String getRealname() {
        return realname;
    }

    public String getRealname_pinyin() {
        return realname_pinyin;
    }

    public String getRemark() {
        return remark;
    }

    public String getRemark_py() {
        return remark_py;
    }

    public String getSex() {
        return sex;
    }

    public Long getTreatDate() {
        return treatDate;
    }

    public Integer getType() {
        return type;
    }

    public Long getUpdateTime() {
        return updateTime;
    }

    public String getUsername() {
        return username;
    }

    /**
     * Convenient call for {@link AbstractDao#refresh(Object)}.
     * Entity must attached to an entity context.
     */
    public void refresh() {
        // This is the same detachment guard as in delete and update, so refresh fails with
        // DaoException before any DAO call.
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        // Asks the DAO to reload this instance in place through AbstractDao.refresh. Values
        // changed with setters but not yet written by update are replaced by the stored ones.
        myDao.refresh(this);
    }

    /**
     * Setters only assign the field. Nothing is written through myDao until update() is called,
     * and no range or null check is applied, so a negative age or a null sex is stored as given.
     */
    public void setAge(Integer age) {
        this.age = age;
    }

    public void setAttention(Integer attention) {
        this.attention = attention;
    }

    public void setChance(Integer chance) {
        this.chance = chance;
    }

    public void setCityCode(Integer cityCode) {
        this.cityCode = cityCode;
    }

    public void setClinic(String clinic) {
        this.clinic = clinic;
    }

    public void setClinicId(String clinicId) {
        this.clinicId = clinicId;
    }

    public void setComplete(Integer complete) {
        this.complete = complete;
    }

    public void setCreateTime(Long createTime) {
        this.createTime = createTime;
    }

    public void setDeleteTime(Long deleteTime) {
        this.deleteTime = deleteTime;
    }

    public void setDiagnosis(String diagnosis) {
        this.diagnosis = diagnosis;
    }

    public void setDiagnosis_pinyin(String diagnosis_pinyin) {
        this.diagnosis_pinyin = diagnosis_pinyin;
    }

    public void setDisplay(Integer display) {
        this.display = display;
    }

    public void setDoctorId(Long doctorId) {
        this.doctorId = doctorId;
    }

    public void setEmrNo(String emrNo) {
        this.emrNo = emrNo;
    }

    public void setHeadImageBig(String headImageBig) {
        this.headImageBig = headImageBig;
    }

    public void setHeadImageSmall(String headImageSmall) {
        this.headImageSmall = headImageSmall;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setLocalId(Long localId) {
        this.localId = localId;
    }

    public void setMonth(String month) {
        this.month = month;
    }

    public void setNoRead(Integer noRead) {
        this.noRead = noRead;
    }

    public void setPart(String part) {
        this.part = part;
    }

    public void setPart_pinyin(String part_pinyin) {
        this.part_pinyin = part_pinyin;
    }

    public void setPassStatus(String passStatus) {
        this.passStatus = passStatus;
    }

    public void setPatientId(Long patientId) {
        this.patientId = patientId;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public void setReaded(Integer readed) {
        this.readed = readed;
    }

    public void setRealname(String realname) {
        this.realname = realname;
    }

    public void setRealname_pinyin(String realname_pinyin) {
        this.realname_pinyin = realname_pinyin;
    }

    /**
     * Changing remark does not refresh remark_py. The same holds for realname, diagnosis and part
     * and their pinyin fields, so callers must set both to keep them matching.
     */
    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setRemark_py(String remark_py) {
        this.remark_py = remark_py;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public void setTreatDate(Long treatDate) {
        this.treatDate = treatDate;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public void setUpdateTime(Long updateTime) {
        this.updateTime = updateTime;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    /**
     * Convenient call for {@link AbstractDao#update(Object)}.
     * Entity must attached to an entity context.
     */
    public void update() {
        // Requires an attached entity, like delete and refresh. A detached instance throws
        // DaoException and none of its setter changes are saved.
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        // Writes the current field values of this instance through the DAO's update, so every
        // change made with setters since construction or the last refresh is saved at once.
        myDao.update(this);
    }

}
