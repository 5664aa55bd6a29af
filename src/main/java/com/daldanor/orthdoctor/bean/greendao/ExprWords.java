/*
 * Plain holder for one EXPR_WORDS row: a nullable id key, the owning doctorId and the expr text,
 * filled through the constructor or the setters by ExprWordsDao.
 */
package com.daldanor.orthdoctor.bean.greendao;

/**
 * Entity mapped to table EXPR_WORDS.
 */
public class ExprWords {

    /**
     * Null until ExprWordsDao inserts the object and copies back the assigned row id.
     */
    private Long id;
    private Long doctorId;
    private String expr;

    public ExprWords() {
    }

    public ExprWords(Long id, Long doctorId, String expr) {
        this.id = id;
        this.doctorId = doctorId;
        this.expr = expr;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getDoctorId() {
        return doctorId;
    }

    public void setDoctorId(Long doctorId) {
        this.doctorId = doctorId;
    }

    public String getExpr() {
        return expr;
    }

    public void setExpr(String expr) {
        this.expr = expr;
    }

}
