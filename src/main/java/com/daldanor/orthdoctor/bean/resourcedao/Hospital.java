/*
 * Holds one HOSPITAL row for HospitalDao. Unlike District, every numeric field here is a wrapper
 * type, so id, provinceId and cityId can be null and are stored as NULL.
 */
package com.daldanor.orthdoctor.bean.resourcedao;

/**
 * Entity mapped to table HOSPITAL.
 */
public class Hospital {

    /**
     * Stays null until HospitalDao inserts the object and stores the generated row id here.
     */
    private Long localId;
    private Integer id;
    private String name;
    private String name_pinyin;
    private Integer provinceId;
    private Integer cityId;

    public Hospital() {
    }

    /**
     * Parameter order matches the column order that HospitalDao.readEntity uses.
     */
    public Hospital(Long localId, Integer id, String name, String name_pinyin, Integer provinceId, Integer cityId) {
        this.localId = localId;
        this.id = id;
        this.name = name;
        this.name_pinyin = name_pinyin;
        this.provinceId = provinceId;
        this.cityId = cityId;
    }

    public Long getLocalId() {
        return localId;
    }

    public void setLocalId(Long localId) {
        this.localId = localId;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getName_pinyin() {
        return name_pinyin;
    }

    public void setName_pinyin(String name_pinyin) {
        this.name_pinyin = name_pinyin;
    }

    public Integer getProvinceId() {
        return provinceId;
    }

    public void setProvinceId(Integer provinceId) {
        this.provinceId = provinceId;
    }

    public Integer getCityId() {
        return cityId;
    }

    public void setCityId(Integer cityId) {
        this.cityId = cityId;
    }

    /** The name, which the ArrayAdapter of the hospital lists of SelectHospitalView shows for each row. */
    @Override
    public String toString() {
        // Returns null when no name has been set.
        return name;
    }

}
