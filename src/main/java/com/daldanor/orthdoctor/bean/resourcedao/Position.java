/*
 * Holds one POSITION row for PositionDao. Every field is an object type and may be null, including
 * the super_id column value.
 */
package com.daldanor.orthdoctor.bean.resourcedao;

/**
 * Entity mapped to table POSITION.
 */
public class Position {

    /**
     * Stays null until PositionDao inserts the object and sets it from the generated row id.
     */
    private Long localId;
    private Integer id;
    private String name;
    private Integer super_id;

    public Position() {
    }

    /**
     * Parameter order matches the column order that PositionDao.readEntity passes.
     */
    public Position(Long localId, Integer id, String name, Integer super_id) {
        this.localId = localId;
        this.id = id;
        this.name = name;
        this.super_id = super_id;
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

    public Integer getSuper_id() {
        return super_id;
    }

    public void setSuper_id(Integer super_id) {
        this.super_id = super_id;
    }

}
