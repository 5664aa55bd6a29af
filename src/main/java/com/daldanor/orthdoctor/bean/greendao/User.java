/*
 * Plain mutable record for one user, with twelve fields that each have a getter and a setter
 * reading or overwriting the field directly. It does no validation, holds no derived values and
 * gives no defaults, so a field stays null until a constructor or setter fills it.
 */
package com.daldanor.orthdoctor.bean.greendao;

public class User {
    /**
     * A boxed Long rather than a primitive, so it can be null, as it is after the no-argument
     * constructor.
     */
    private Long uid;
    private String username;
    private String username_pinyin;
    private String firstChar;
    private String headImgSmall;
    private String headImgBig;
    private String hospital;
    private String occupation;
    private String prov;
    private String city;
    private String version;
    private String skills;
    /**
     * Assigns all twelve values in parameter order; since eleven are Strings, swapped arguments
     * still compile, so callers must keep this exact order.
     */
    public User(Long uid, String username, String username_pinyin,
            String firstChar, String headImgSmall, String headImgBig,
            String hospital, String occupation, String prov, String city,
            String version, String skills) {
        this.uid = uid;
        this.username = username;
        this.username_pinyin = username_pinyin;
        this.firstChar = firstChar;
        this.headImgSmall = headImgSmall;
        this.headImgBig = headImgBig;
        this.hospital = hospital;
        this.occupation = occupation;
        this.prov = prov;
        this.city = city;
        this.version = version;
        this.skills = skills;
    }
    /**
     * Leaves every field null, uid included, for callers that fill the object through setters.
     */
    public User() {
    }
    /**
     * Sets only uid; the other eleven fields stay null until their setters are called.
     */
    public User(Long uid) {
        this.uid = uid;
    }
    public Long getUid() {
        return this.uid;
    }
    /**
     * Accepts null, which clears the id again.
     */
    public void setUid(Long uid) {
        this.uid = uid;
    }
    public String getUsername() {
        return this.username;
    }
    public void setUsername(String username) {
        this.username = username;
    }
    public String getUsername_pinyin() {
        return this.username_pinyin;
    }
    public void setUsername_pinyin(String username_pinyin) {
        this.username_pinyin = username_pinyin;
    }
    public String getFirstChar() {
        return this.firstChar;
    }
    public void setFirstChar(String firstChar) {
        this.firstChar = firstChar;
    }
    public String getHeadImgSmall() {
        return this.headImgSmall;
    }
    public void setHeadImgSmall(String headImgSmall) {
        this.headImgSmall = headImgSmall;
    }
    public String getHeadImgBig() {
        return this.headImgBig;
    }
    public void setHeadImgBig(String headImgBig) {
        this.headImgBig = headImgBig;
    }
    public String getHospital() {
        return this.hospital;
    }
    public void setHospital(String hospital) {
        this.hospital = hospital;
    }
    public String getOccupation() {
        return this.occupation;
    }
    public void setOccupation(String occupation) {
        this.occupation = occupation;
    }
    public String getProv() {
        return this.prov;
    }
    public void setProv(String prov) {
        this.prov = prov;
    }
    public String getCity() {
        return this.city;
    }
    public void setCity(String city) {
        this.city = city;
    }
    public String getVersion() {
        return this.version;
    }
    public void setVersion(String version) {
        this.version = version;
    }
    public String getSkills() {
        return this.skills;
    }
    public void setSkills(String skills) {
        this.skills = skills;
    }
}
