/*
 * Holds one EMR_COURSE row as a Serializable object: 18 persisted fields that EmrCourseDao reads
 * and writes, plus a to-many list of EmrImage records. The DAO attaches entities through
 * attachEntity, which calls __setDaoSession and stores both the session and the course DAO.
 * getEmrImages uses that session to load the images lazily by the course's localId, and delete
 * uses the DAO. An entity that was never attached, or was deserialized (the transient session
 * fields come back null), throws DaoException from both, unless its image list is already cached.
 */
package com.daldanor.orthdoctor.bean.greendao;

import java.io.Serializable;
import java.util.List;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.DaoException;

/**
 * Entity mapped to table EMR_COURSE.
 */
public class EmrCourse implements Serializable {

    /**
     * Primary key of the local table, written back by EmrCourseDao after an insert. id is an
     * ordinary column and is not used as the key.
     */
    private Long localId;
    private Long id;
    private Long courseId;
    private Long emrId;
    private Long doctorId;
    private Long patientId;
    private Integer type;
    private Integer clinicId;
    private String clinic;
    private Integer complete;
    private Integer isRead;
    private String score;
    private String url;
    private String time;
    private Integer source;
    private String descr;
    private String isDel;
    private String createTime;
    /**
     * Cached image list. It is not transient, so a list that was loaded or set travels with the
     * object when serialized, while the session fields below do not.
     */
    private List<EmrImage> emrImages;

    /** Used to resolve relations */
    private transient DaoSession daoSession;

    /** Used for active entity operations. */
    private transient EmrCourseDao myDao;

    public EmrCourse() {
    }

    /**
     * Arguments follow the column order 0 to 17 that EmrCourseDao.readEntity reads. The image list
     * stays null, so it loads on first access.
     */
    public EmrCourse(Long localId, Long id, Long courseId, Long emrId, Long doctorId, Long patientId, Integer type, Integer clinicId, String clinic, Integer complete, Integer isRead, String score, String url, String time, Integer source, String descr, String isDel, String createTime) {
        this.localId = localId;
        this.id = id;
        this.courseId = courseId;
        this.emrId = emrId;
        this.doctorId = doctorId;
        this.patientId = patientId;
        this.type = type;
        this.clinicId = clinicId;
        this.clinic = clinic;
        this.complete = complete;
        this.isRead = isRead;
        this.score = score;
        this.url = url;
        this.time = time;
        this.source = source;
        this.descr = descr;
        this.isDel = isDel;
        this.createTime = createTime;
    }

    /** called by internal mechanisms, do not call yourself. */
    public void __setDaoSession(DaoSession daoSession) {
        this.daoSession = daoSession;
        // A null session detaches the entity: both fields become null, so delete throws, and
        // getEmrImages throws when no list is cached.
        myDao = daoSession != null ? daoSession.getEmrCourseDao() : null;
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

    public Long getCourseId() {
        return courseId;
    }

    public void setCourseId(Long courseId) {
        this.courseId = courseId;
    }

    public Long getEmrId() {
        return emrId;
    }

    public void setEmrId(Long emrId) {
        this.emrId = emrId;
    }

    public Long getDoctorId() {
        return doctorId;
    }

    public void setDoctorId(Long doctorId) {
        this.doctorId = doctorId;
    }

    public Long getPatientId() {
        return patientId;
    }

    public void setPatientId(Long patientId) {
        this.patientId = patientId;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public Integer getClinicId() {
        return clinicId;
    }

    public void setClinicId(Integer clinicId) {
        this.clinicId = clinicId;
    }

    public String getClinic() {
        return clinic;
    }

    public void setClinic(String clinic) {
        this.clinic = clinic;
    }

    public Integer getComplete() {
        return complete;
    }

    public void setComplete(Integer complete) {
        this.complete = complete;
    }

    public Integer getIsRead() {
        return isRead;
    }

    public void setIsRead(Integer isRead) {
        this.isRead = isRead;
    }

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public Integer getSource() {
        return source;
    }

    public void setSource(Integer source) {
        this.source = source;
    }

    public String getDescr() {
        return descr;
    }

    public void setDescr(String descr) {
        this.descr = descr;
    }

    public String getIsDel() {
        return isDel;
    }

    public void setIsDel(String isDel) {
        this.isDel = isDel;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    /** To-many relationship, resolved on first access (and after reset). Changes to to-many relations are not persisted, make changes to the target entity. */
    public List<EmrImage> getEmrImages() {
        // A cached list is returned without touching the session, even one set by setEmrImages on
        // a detached entity.
        if (emrImages == null) {
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            EmrImageDao targetDao = daoSession.getEmrImageDao();
            // The query runs outside the lock, so two threads can both query. The second check
            // inside the lock keeps only the first result, so every caller gets the same list
            // instance.
            List<EmrImage> emrImagesNew = targetDao._queryEmrCourse_EmrImages(localId);
            synchronized (this) {
                if(emrImages == null) {
                    emrImages = emrImagesNew;
                }
            }
        }
        return emrImages;
    }

    /** Resets a to-many relationship, making the next get call to query for a fresh result. */
    public synchronized void resetEmrImages() {
        // Synchronized on the same monitor as the assignment in getEmrImages, so a reset cannot
        // interleave with a concurrent store of a fresh list.
        emrImages = null;
    }

    /**
     * Sets the images in memory only, for courses built from a server answer or just saved; the
     * EMR_IMAGE rows are written through EmrImageDao.
     */
    public synchronized void setEmrImages(List<EmrImage> emrImages) {
        this.emrImages = emrImages;
    }

    /** Convenient call for {@link AbstractDao#delete(Object)}. Entity must attached to an entity context. */
    public void delete() {
        // delete depends on myDao rather than the session, so it needs __setDaoSession to have run
        // with a non-null session.
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.delete(this);
    }

}
