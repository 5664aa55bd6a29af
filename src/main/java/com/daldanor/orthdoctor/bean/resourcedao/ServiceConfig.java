/*
 * Holds one SERVICE_CONFIG row as six nullable fields that ServiceConfigDao copies to and from the
 * table's columns. localId is the row key; the other five are free text with no checks.
 */
package com.daldanor.orthdoctor.bean.resourcedao;

/**
 * Entity mapped to table SERVICE_CONFIG.
 */
public class ServiceConfig {

    /**
     * Primary key. It is null until the entity is first inserted, and then ServiceConfigDao sets
     * it to the row id SQLite assigned.
     */
    private Long localId;
    private String serviceCode;
    private String serviceName;
    private String version;
    private String url;
    private String descr;

    public ServiceConfig() {
    }

    /**
     * Arguments follow the column order LOCAL_ID, SERVICE_CODE, SERVICE_NAME, VERSION, URL, DESCR,
     * which ServiceConfigDao.readEntity relies on when it builds an entity from a cursor row.
     */
    public ServiceConfig(Long localId, String serviceCode, String serviceName, String version, String url, String descr) {
        this.localId = localId;
        this.serviceCode = serviceCode;
        this.serviceName = serviceName;
        this.version = version;
        this.url = url;
        this.descr = descr;
    }

    public Long getLocalId() {
        return localId;
    }

    public void setLocalId(Long localId) {
        this.localId = localId;
    }

    public String getServiceCode() {
        return serviceCode;
    }

    public void setServiceCode(String serviceCode) {
        this.serviceCode = serviceCode;
    }

    public String getServiceName() {
        return serviceName;
    }

    public void setServiceName(String serviceName) {
        this.serviceName = serviceName;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getDescr() {
        return descr;
    }

    public void setDescr(String descr) {
        this.descr = descr;
    }

}
