/*
 * Holds one EMR_IMAGE row as a plain Serializable bean of 17 nullable fields with getters and
 * setters. Unlike EmrCourse, it has no session and no database logic. EmrCourse.getEmrImages
 * obtains lists of it from EmrImageDao, and EmrCourse.setEmrImages accepts lists of it in memory.
 */
package com.daldanor.orthdoctor.bean.greendao;

import java.io.Serializable;

/**
 * Entity mapped to table EMR_IMAGE.
 */
public class EmrImage implements Serializable {

    private Long localId;
    private Long id;
    private Long emrId;
    private Long doctorId;
    private Long patientId;
    /**
     * The URL strings and the file path strings below are separate fields, each nullable on its
     * own. Setting one never changes another.
     */
    private String imgUrl;
    private String thumbUrl;
    private String localPath;
    private String localThumbPath;
    private String type;
    private Integer typeId;
    /**
     * createTime is a Long here, while EmrCourse stores its createTime as a String, so copying
     * between the two needs a conversion.
     */
    private Long createTime;
    private String isDel;
    private Long cId;
    private Long courseId;
    /**
     * ec_localId and courseId are separate fields and neither setter updates the other. A caller
     * that changes one must set the other too if the two are meant to agree.
     */
    private Long ec_localId;
    private Integer source;

    /**
     * Leaves every field null.
     */
    public EmrImage() {
    }

    /**
     * The 17 arguments follow field order, with runs of the same type (five Longs, then five
     * Strings). Two swapped arguments in those runs still compile, so callers must match the order
     * exactly.
     */
    public EmrImage(Long localId, Long id, Long emrId, Long doctorId, Long patientId, String imgUrl, String thumbUrl, String localPath, String localThumbPath, String type, Integer typeId, Long createTime, String isDel, Long cId, Long courseId, Long ec_localId, Integer source) {
        this.localId = localId;
        this.id = id;
        this.emrId = emrId;
        this.doctorId = doctorId;
        this.patientId = patientId;
        this.imgUrl = imgUrl;
        this.thumbUrl = thumbUrl;
        this.localPath = localPath;
        this.localThumbPath = localThumbPath;
        this.type = type;
        this.typeId = typeId;
        this.createTime = createTime;
        this.isDel = isDel;
        this.cId = cId;
        this.courseId = courseId;
        this.ec_localId = ec_localId;
        this.source = source;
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

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getThumbUrl() {
        return thumbUrl;
    }

    public void setThumbUrl(String thumbUrl) {
        this.thumbUrl = thumbUrl;
    }

    public String getLocalPath() {
        return localPath;
    }

    public void setLocalPath(String localPath) {
        this.localPath = localPath;
    }

    public String getLocalThumbPath() {
        return localThumbPath;
    }

    public void setLocalThumbPath(String localThumbPath) {
        this.localThumbPath = localThumbPath;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public Integer getTypeId() {
        return typeId;
    }

    public void setTypeId(Integer typeId) {
        this.typeId = typeId;
    }

    public Long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Long createTime) {
        this.createTime = createTime;
    }

    public String getIsDel() {
        return isDel;
    }

    public void setIsDel(String isDel) {
        this.isDel = isDel;
    }

    public Long getCId() {
        return cId;
    }

    public void setCId(Long cId) {
        this.cId = cId;
    }

    public Long getCourseId() {
        return courseId;
    }

    public void setCourseId(Long courseId) {
        this.courseId = courseId;
    }

    public Long getEc_localId() {
        return ec_localId;
    }

    public void setEc_localId(Long ec_localId) {
        this.ec_localId = ec_localId;
    }

    /**
     * Like every field here, source may be null, so code that unboxes it to an int must check for
     * null first.
     */
    public Integer getSource() {
        return source;
    }

    public void setSource(Integer source) {
        this.source = source;
    }

}
