/*
 * Holds one FRIEND row's thirteen columns plus a lazily loaded User linked through the uid field.
 * FriendDao attaches its DaoSession to the entities it handles. getUser needs that session to
 * fetch the User through UserDao, and it caches the result together with the uid it was loaded
 * for, so changing uid makes the next call load again. setUser goes the other way: it sets uid
 * from the given User and marks it resolved.
 */
package com.daldanor.orthdoctor.bean.greendao;

import de.greenrobot.dao.DaoException;

/**
 * Entity mapped to table FRIEND.
 */
public class Friend {

    private Long localId;
    private Long uid;
    private Long doctorId;
    private Long id;
    private Long apply_uid;
    private Long target_uid;
    private String detele_uid;
    private String status;
    private String createTime;
    private String updateTime;
    private String reason;
    private String deleteTime;
    private Boolean supportFriendAdd;

    /** Used to resolve relations */
    private transient DaoSession daoSession;

    private User user;
    /**
     * The uid the cached user belongs to; getUser compares it with the current uid to decide
     * whether to load again.
     */
    private transient Long user__resolvedKey;

    public Friend() {
    }

    public Friend(Long localId, Long uid, Long doctorId, Long id, Long apply_uid, Long target_uid, String detele_uid, String status, String createTime, String updateTime, String reason, String deleteTime, Boolean supportFriendAdd) {
        this.localId = localId;
        this.uid = uid;
        this.doctorId = doctorId;
        this.id = id;
        this.apply_uid = apply_uid;
        this.target_uid = target_uid;
        this.detele_uid = detele_uid;
        this.status = status;
        this.createTime = createTime;
        this.updateTime = updateTime;
        this.reason = reason;
        this.deleteTime = deleteTime;
        this.supportFriendAdd = supportFriendAdd;
    }

    /** called by internal mechanisms, do not call yourself. */
    public void __setDaoSession(DaoSession daoSession) {
        this.daoSession = daoSession;
    }

    public Long getLocalId() {
        return localId;
    }

    public void setLocalId(Long localId) {
        this.localId = localId;
    }

    public Long getUid() {
        return uid;
    }

    public void setUid(Long uid) {
        this.uid = uid;
    }

    public Long getDoctorId() {
        return doctorId;
    }

    public void setDoctorId(Long doctorId) {
        this.doctorId = doctorId;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getApply_uid() {
        return apply_uid;
    }

    public void setApply_uid(Long apply_uid) {
        this.apply_uid = apply_uid;
    }

    public Long getTarget_uid() {
        return target_uid;
    }

    public void setTarget_uid(Long target_uid) {
        this.target_uid = target_uid;
    }

    public String getDetele_uid() {
        return detele_uid;
    }

    public void setDetele_uid(String detele_uid) {
        this.detele_uid = detele_uid;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public String getDeleteTime() {
        return deleteTime;
    }

    public void setDeleteTime(String deleteTime) {
        this.deleteTime = deleteTime;
    }

    public Boolean getSupportFriendAdd() {
        return supportFriendAdd;
    }

    public void setSupportFriendAdd(Boolean supportFriendAdd) {
        this.supportFriendAdd = supportFriendAdd;
    }

    /** To-one relationship, resolved on first access. */
    public User getUser() {
        Long __key = this.uid;
        // Reloads when nothing is cached or uid has changed, for example cached for 7 while uid is
        // now 9. With uid null this test is true on every call, since the recorded key is then
        // null too.
        if (user__resolvedKey == null || !user__resolvedKey.equals(__key)) {
            if (daoSession == null) {
                // Thrown for a Friend that FriendDao has never attached, since without a session
                // there is no way to reach UserDao.
                throw new DaoException("Entity is detached from DAO context");
            }
            UserDao targetDao = daoSession.getUserDao();
            // Loading runs outside the lock; the lock only makes the pair of writes below atomic
            // with respect to setUser.
            User userNew = targetDao.load(__key);
            synchronized (this) {
                user = userNew;
                user__resolvedKey = __key;
            }
        }
        return user;
    }

    public void setUser(User user) {
        synchronized (this) {
            this.user = user;
            // uid follows the new User's getUid(), and a null user clears it. Recording uid as
            // resolved lets the next getUser return this object without a database load.
            uid = user == null ? null : user.getUid();
            user__resolvedKey = uid;
        }
    }

}
