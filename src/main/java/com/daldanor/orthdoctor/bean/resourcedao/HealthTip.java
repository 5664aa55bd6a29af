/*
 * Holds one HEALTH_TIP row for HealthTipDao. Every field is an object type and may be null.
 */
package com.daldanor.orthdoctor.bean.resourcedao;

/**
 * Entity mapped to table HEALTH_TIP.
 */
public class HealthTip {

    /**
     * Stays null until HealthTipDao inserts the object and stores the new row id here.
     */
    private Long id;
    private String title;
    private String viewUrl;

    public HealthTip() {
    }

    public HealthTip(Long id, String title, String viewUrl) {
        this.id = id;
        this.title = title;
        this.viewUrl = viewUrl;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getViewUrl() {
        return viewUrl;
    }

    public void setViewUrl(String viewUrl) {
        this.viewUrl = viewUrl;
    }

}
