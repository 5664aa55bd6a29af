/*
 * Holds one DISTRICT row for DistrictDao. localId is the nullable table key. id, upid, level and
 * isHot are primitive ints that cannot be null and default to 0 when unset.
 */
package com.daldanor.orthdoctor.bean.resourcedao;

/**
 * Entity mapped to table DISTRICT.
 */
public class District {

    /**
     * Stays null until DistrictDao inserts the object and writes the new row id here.
     */
    private Long localId;
    private int id;
    private String name;
    private int upid;
    private int level;
    private int isHot;
    private String firstChar;

    public District() {
    }

    /**
     * Parameter order matches the column order in which DistrictDao.readEntity passes values.
     */
    public District(Long localId, int id, String name, int upid, int level, int isHot, String firstChar) {
        this.localId = localId;
        this.id = id;
        this.name = name;
        this.upid = upid;
        this.level = level;
        this.isHot = isHot;
        this.firstChar = firstChar;
    }

    public Long getLocalId() {
        return localId;
    }

    public void setLocalId(Long localId) {
        this.localId = localId;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getUpid() {
        return upid;
    }

    public void setUpid(int upid) {
        this.upid = upid;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public int getIsHot() {
        return isHot;
    }

    public void setIsHot(int isHot) {
        this.isHot = isHot;
    }

    public String getFirstChar() {
        return firstChar;
    }

    public void setFirstChar(String firstChar) {
        this.firstChar = firstChar;
    }

    /** The name, which the ArrayAdapter of DistrictAdapter shows for each row. */
    @Override
    public String toString() {
        // Returns null when no name has been set.
        return name;
    }

}
