/*
 * Holds one SKILL row. localId is the table's key, while id is an ordinary nullable column that
 * SkillDao neither generates nor checks for uniqueness.
 */
package com.daldanor.orthdoctor.bean.resourcedao;

/**
 * Entity mapped to table SKILL.
 */
public class Skill {

    private Long localId;
    private Integer id;
    private String name;

    public Skill() {
    }

    /**
     * Arguments follow the column order LOCAL_ID, ID, NAME that SkillDao.readEntity reads.
     */
    public Skill(Long localId, Integer id, String name) {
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
