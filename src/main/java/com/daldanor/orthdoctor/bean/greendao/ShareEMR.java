/*
 * A persistable, serializable record for an EMR that has been shared: it extends EMR, keeps its
 * own copy of every value the EMR accessors expose, and adds fields that describe the share itself
 * (sender, receivers, share id and share timestamps). Instances are built through one of three
 * constructors and then read or changed through plain getters and setters that do no validation or
 * conversion. A DaoSession can be attached through __setDaoSession, which also resolves this
 * type's own ShareEMRDao. Both session references are transient, so a deserialized copy carries no
 * session until __setDaoSession is called again.
 */
package com.daldanor.orthdoctor.bean.greendao;

import java.io.Serializable;

/**
 * Every overridden accessor below reads or writes a field declared in this class, so values set
 * through a ShareEMR reference are held here, not in whatever state EMR keeps for itself.
 */
public class ShareEMR extends EMR implements Serializable {
    /**
     * Transient so that Java serialization skips the session. A deserialized instance has null
     * here until __setDaoSession runs again.
     */
    private transient DaoSession daoSession;
    /**
     * Derived from daoSession inside __setDaoSession and never set anywhere else, so it is null
     * whenever daoSession is null.
     */
    private transient ShareEMRDao myDao;
    /**
     * Nullable Long, like every field here. It is the only value the single-argument constructor
     * fills in, and it is kept apart from id.
     */
    private Long localId;
    private Long id;
    private Long doctorId;
    private String realname;
    private String realname_pinyin;
    private String emrNo;
    private String clinicId;
    private String clinic;
    private Integer complete;
    /**
     * The inherited record times (createTime, updateTime, deleteTime, treatDate) are Long, while
     * the share times further down are String. No accessor converts between the two forms.
     */
    private Long createTime;
    private Long updateTime;
    private Long deleteTime;
    private Long treatDate;
    private Long patientId;
    private Integer age;
    private String sex;
    private Integer attention;
    private Integer type;
    private String diagnosis;
    private String diagnosis_pinyin;
    private String position;
    private Integer chance;
    private String passStatus;
    private Integer readed;
    private Integer noRead;
    private Integer display;
    private String username;
    private String headImageBig;
    private String headImageSmall;
    private String part;
    private String part_pinyin;
    private Integer cityCode;
    private String remark;
    private String remark_py;
    private String month;
    private String share_id;
    private String sendUid;
    private String receiveUid;
    private String emrId;
    private String oldEmrId;
    private String share_updateTime;
    private String share_deleteTime;
    private String share_createTime;
    private String shareTime;
    private String receiveUids;
    private String doctorCourseId;
    /**
     * Leaves every field null, including both session references, until setters or __setDaoSession
     * fill them.
     */
    public ShareEMR() {
    }

    /**
     * Fills in only localId. All other fields, and both session references, stay null.
     */
    public ShareEMR(Long localId) {
        this.localId = localId;
    }

    /**
     * Takes one argument per persisted field, 46 in all, and stores each in the field of the same
     * name. Most neighbouring parameters share a type (many are String, several Long or Integer),
     * so a caller that swaps two of them still compiles but stores the values in the wrong fields.
     * The session references are not parameters, so __setDaoSession is still needed afterwards.
     */
    public ShareEMR(Long localId, Long id, Long doctorId, String realname, String realname_pinyin, String emrNo, String clinicId, String clinic,
                    Integer complete, Long createTime, Long updateTime, Long deleteTime, Long treatDate, Long patientId, Integer age, String sex,
                    Integer attention, Integer type, String diagnosis, String diagnosis_pinyin, String position, Integer chance, String passStatus, Integer readed,
                    Integer noRead, Integer display, String username, String headImageBig, String headImageSmall, String part, String part_pinyin,
                    Integer cityCode, String remark, String remark_py, String month, String share_id, String sendUid, String receiveUid, String emrId,
                    String oldEmrId, String share_updateTime, String share_deleteTime, String share_createTime,
                    String shareTime, String receiveUids, String doctorCourseId) {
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
        this.share_id = share_id;
        this.sendUid = sendUid;
        this.receiveUid = receiveUid;
        this.emrId = emrId;
        this.oldEmrId = oldEmrId;
        this.share_updateTime = share_updateTime;
        this.share_deleteTime = share_deleteTime;
        this.share_createTime = share_createTime;
        this.shareTime = shareTime;
        this.receiveUids = receiveUids;
        this.doctorCourseId = doctorCourseId;
    }

    /**
     * Attaches this entity to a session and caches that session's ShareEMRDao in myDao. Calling it
     * again replaces both references. Passing null detaches the entity by clearing both.
     */
    @Override
    public void __setDaoSession(DaoSession daoSession) {
        this.daoSession = daoSession;
        // The null check lets a null session clear myDao instead of throwing a
        // NullPointerException on getShareEMRDao.
        myDao = daoSession != null ? daoSession.getShareEMRDao() : null;
    }

    /**
     * Returns this class's own localId, which may be null on an instance built with the
     * no-argument constructor.
     */
    @Override
    public Long getLocalId() {
        return localId;
    }

    @Override
    public void setLocalId(Long localId) {
        this.localId = localId;
    }

    @Override
    public Long getId() {
        return id;
    }

    @Override
    public void setId(Long id) {
        this.id = id;
    }

    @Override
    public Long getDoctorId() {
        return doctorId;
    }

    @Override
    public void setDoctorId(Long doctorId) {
        this.doctorId = doctorId;
    }

    @Override
    public String getRealname() {
        return realname;
    }

    @Override
    public void setRealname(String realname) {
        this.realname = realname;
    }

    @Override
    public String getRealname_pinyin() {
        return realname_pinyin;
    }

    @Override
    public void setRealname_pinyin(String realname_pinyin) {
        this.realname_pinyin = realname_pinyin;
    }

    @Override
    public String getEmrNo() {
        return emrNo;
    }

    @Override
    public void setEmrNo(String emrNo) {
        this.emrNo = emrNo;
    }

    @Override
    public String getClinicId() {
        return clinicId;
    }

    @Override
    public void setClinicId(String clinicId) {
        this.clinicId = clinicId;
    }

    @Override
    public String getClinic() {
        return clinic;
    }

    @Override
    public void setClinic(String clinic) {
        this.clinic = clinic;
    }

    /**
     * Returns the boxed Integer as stored, so a null value reaches the caller. Auto-unboxing it
     * into an int throws a NullPointerException, and the same holds for every Integer and Long
     * getter here.
     */
    @Override
    public Integer getComplete() {
        return complete;
    }

    @Override
    public void setComplete(Integer complete) {
        this.complete = complete;
    }

    @Override
    public Long getCreateTime() {
        return createTime;
    }

    @Override
    public void setCreateTime(Long createTime) {
        this.createTime = createTime;
    }

    @Override
    public Long getUpdateTime() {
        return updateTime;
    }

    @Override
    public void setUpdateTime(Long updateTime) {
        this.updateTime = updateTime;
    }

    @Override
    public Long getDeleteTime() {
        return deleteTime;
    }

    @Override
    public void setDeleteTime(Long deleteTime) {
        this.deleteTime = deleteTime;
    }

    @Override
    public Long getTreatDate() {
        return treatDate;
    }

    @Override
    public void setTreatDate(Long treatDate) {
        this.treatDate = treatDate;
    }

    @Override
    public Long getPatientId() {
        return patientId;
    }

    @Override
    public void setPatientId(Long patientId) {
        this.patientId = patientId;
    }

    @Override
    public Integer getAge() {
        return age;
    }

    @Override
    public void setAge(Integer age) {
        this.age = age;
    }

    @Override
    public String getSex() {
        return sex;
    }

    @Override
    public void setSex(String sex) {
        this.sex = sex;
    }

    @Override
    public Integer getAttention() {
        return attention;
    }

    @Override
    public void setAttention(Integer attention) {
        this.attention = attention;
    }

    /**
     * Holds whatever Integer the caller supplied. Neither this getter nor setType checks the value
     * against any range.
     */
    @Override
    public Integer getType() {
        return type;
    }

    @Override
    public void setType(Integer type) {
        this.type = type;
    }

    @Override
    public String getDiagnosis() {
        return diagnosis;
    }

    @Override
    public void setDiagnosis(String diagnosis) {
        this.diagnosis = diagnosis;
    }

    @Override
    public String getDiagnosis_pinyin() {
        return diagnosis_pinyin;
    }

    @Override
    public void setDiagnosis_pinyin(String diagnosis_pinyin) {
        this.diagnosis_pinyin = diagnosis_pinyin;
    }

    @Override
    public String getPosition() {
        return position;
    }

    @Override
    public void setPosition(String position) {
        this.position = position;
    }

    @Override
    public Integer getChance() {
        return chance;
    }

    @Override
    public void setChance(Integer chance) {
        this.chance = chance;
    }

    /**
     * passStatus is a String here, not a number, so callers compare it as text.
     */
    @Override
    public String getPassStatus() {
        return passStatus;
    }

    @Override
    public void setPassStatus(String passStatus) {
        this.passStatus = passStatus;
    }

    @Override
    public Integer getReaded() {
        return readed;
    }

    @Override
    public void setReaded(Integer readed) {
        this.readed = readed;
    }

    @Override
    public Integer getNoRead() {
        return noRead;
    }

    @Override
    public void setNoRead(Integer noRead) {
        this.noRead = noRead;
    }

    @Override
    public Integer getDisplay() {
        return display;
    }

    @Override
    public void setDisplay(Integer display) {
        this.display = display;
    }

    @Override
    public String getUsername() {
        return username;
    }

    @Override
    public void setUsername(String username) {
        this.username = username;
    }

    @Override
    public String getHeadImageBig() {
        return headImageBig;
    }

    @Override
    public void setHeadImageBig(String headImageBig) {
        this.headImageBig = headImageBig;
    }

    @Override
    public String getHeadImageSmall() {
        return headImageSmall;
    }

    @Override
    public void setHeadImageSmall(String headImageSmall) {
        this.headImageSmall = headImageSmall;
    }

    @Override
    public String getPart() {
        return part;
    }

    @Override
    public void setPart(String part) {
        this.part = part;
    }

    @Override
    public String getPart_pinyin() {
        return part_pinyin;
    }

    @Override
    public void setPart_pinyin(String part_pinyin) {
        this.part_pinyin = part_pinyin;
    }

    /**
     * cityCode is a nullable Integer that is stored and returned unchanged.
     */
    @Override
    public Integer getCityCode() {
        return cityCode;
    }

    @Override
    public void setCityCode(Integer cityCode) {
        this.cityCode = cityCode;
    }

    @Override
    public String getRemark() {
        return remark;
    }

    @Override
    public void setRemark(String remark) {
        this.remark = remark;
    }

    @Override
    public String getRemark_py() {
        return remark_py;
    }

    @Override
    public void setRemark_py(String remark_py) {
        this.remark_py = remark_py;
    }

    /**
     * month is kept as a plain String alongside the numeric timestamps and is never derived from
     * them by this class.
     */
    @Override
    public String getMonth() {
        return month;
    }

    @Override
    public void setMonth(String month) {
        this.month = month;
    }

    public String getShare_id() {
        return share_id;
    }

    public void setShare_id(String share_id) {
        this.share_id = share_id;
    }

    public String getSendUid() {
        return sendUid;
    }

    public void setSendUid(String sendUid) {
        this.sendUid = sendUid;
    }

    /**
     * receiveUid holds a single value, separate from receiveUids below. The class never keeps the
     * two in step, so updating one leaves the other unchanged.
     */
    public String getReceiveUid() {
        return receiveUid;
    }

    public void setReceiveUid(String receiveUid) {
        this.receiveUid = receiveUid;
    }

    public String getEmrId() {
        return emrId;
    }

    public void setEmrId(String emrId) {
        this.emrId = emrId;
    }

    /**
     * oldEmrId is stored next to emrId as an independent String. Setting one never changes the
     * other.
     */
    public String getOldEmrId() {
        return oldEmrId;
    }

    public void setOldEmrId(String oldEmrId) {
        this.oldEmrId = oldEmrId;
    }

    /**
     * The share timestamps are plain Strings with no parsing or format check, so any text a caller
     * sets is stored and returned as is. Ordering them as strings is not the same as ordering
     * numbers.
     */
    public String getShare_updateTime() {
        return share_updateTime;
    }

    public void setShare_updateTime(String share_updateTime) {
        this.share_updateTime = share_updateTime;
    }

    public String getShare_deleteTime() {
        return share_deleteTime;
    }

    public void setShare_deleteTime(String share_deleteTime) {
        this.share_deleteTime = share_deleteTime;
    }

    public String getShare_createTime() {
        return share_createTime;
    }

    public void setShare_createTime(String share_createTime) {
        this.share_createTime = share_createTime;
    }

    public String getShareTime() {
        return shareTime;
    }

    public void setShareTime(String shareTime) {
        this.shareTime = shareTime;
    }

    /**
     * receiveUids is one String. The class does not split it or check its contents, so any list
     * format is handled by the code that reads or writes it.
     */
    public String getReceiveUids() {
        return receiveUids;
    }

    public void setReceiveUids(String receiveUids) {
        this.receiveUids = receiveUids;
    }

    /**
     * doctorCourseId is the last parameter of the full constructor, so a null passed there stays
     * null until this setter changes it.
     */
    public String getDoctorCourseId() {
        return doctorCourseId;
    }

    public void setDoctorCourseId(String doctorCourseId) {
        this.doctorCourseId = doctorCourseId;
    }


}
