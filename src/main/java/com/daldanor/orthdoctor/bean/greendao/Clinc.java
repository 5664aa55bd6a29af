/*
 * Plain row for the CLINC table: localId is the local primary key, and id and name carry the
 * record's own values. ClincDao reads and writes it column by column.
 */
package com.daldanor.orthdoctor.bean.greendao;

import java.io.Serializable;

/**
 * Entity mapped to table CLINC.
 */
public class Clinc implements Serializable {

    private Long localId;
    private Integer id;
    private String name;

    public Clinc() {
    }

    /**
     * Leaves localId null, so an insert lets SQLite assign the key, which
     * ClincDao.updateKeyAfterInsert copies back.
     */
    public Clinc(Integer id, String name) {
        this.id = id;
        this.name = name;
    }

    public Clinc(Long localId, Integer id, String name) {
        this.localId = localId;
        this.id = id;
        this.name = name;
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

}
