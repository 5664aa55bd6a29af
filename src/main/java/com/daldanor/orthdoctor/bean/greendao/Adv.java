/*
 * Plain serializable record for one Adv row: a local row key, an advId, a name and the local key
 * of an owning record. AdvDao fills it from a cursor, and callers fill it through the constructors
 * and setters. Equality looks only at advId and advName, and toString shows just the name, which
 * may be null.
 */
package com.daldanor.orthdoctor.bean.greendao;

import java.io.Serializable;

public class Adv implements Serializable {
    /** 本地记录ID */
    private Long localId;
    private Integer advId;
    private String advName;
    /** 外键ID */
    private Long d_localId;

    public Adv() {
    }

    public Adv(Integer advId, String advName){
        this.advId = advId;
        this.advName = advName;
    }

    public Adv(Long localId) {
        this.localId = localId;
    }

    public Adv(Long localId, Integer advId, String advName, Long d_localId){
        this.localId = localId;
        this.advId = advId;
        this.advName = advName;
        this.d_localId = d_localId;
    }

    public Integer getAdvId() {
        return this.advId;
    }

    public void setAdvId(Integer advId) {
        this.advId = advId;
    }

    public String getAdvName() {
        return this.advName;
    }

    public void setAdvName(String advName) {
        this.advName = advName;
    }

    public Long getLocalId() {
        return this.localId;
    }

    public void setLocalId(Long localId) {
        this.localId = localId;
    }

    public Long getD_localId() {
        return d_localId;
    }

    public void setD_localId(Long d_localId) {
        this.d_localId = d_localId;
    }
    
    /**
     * Returning a constant keeps hashCode consistent with equals, at the cost of every Adv sharing
     * one hash bucket.
     */
    @Override
    public int hashCode() {
    	return 1;
    }
    
    @Override
    public boolean equals(Object obj) {
        // 如果给定对象为空表示不相同
    	if (obj == null) {
    		return false;
    	} else if (obj instanceof Adv) {
    		// 判断是否相同
    		Adv other = (Adv) obj;
    		// localId and d_localId are ignored, so two rows with advId 7 and name "A" but
    		// different local keys compare equal; a null field matches only a null field.
    		boolean sameId = other.advId == null ? this.advId == null : other.advId.equals(this.advId);
    		if ((other.advName == null ? this.advName == null : other.advName.equals(this.advName)) && sameId) {
    			return true;
    		}
    		
    		return false;
    	} else {
    		return false;
    	}
    }

    @Override
    public String toString() {
        return advName;
    }

}
