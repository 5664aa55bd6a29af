/*
 * Serializable patient record that holds identity, contact, location and date fields, plus a
 * parallel set of wx_-prefixed fields. Every field is private and is reached through one getter
 * and setter pair, with no logic in between. Dates and birthday are kept as plain strings, so
 * nothing here parses or checks them. Sex values are nullable Integers with no range check.
 */
package com.daldanor.orthdoctor.bean.greendao;

import java.io.Serializable;

/**
 * 患者
 * 
 */
public class Patient implements Serializable {

	/**
	 * Primitive long, so it defaults to 0 rather than null, unlike the boxed id fields. A Patient
	 * built by the no-argument or emrId constructor therefore has uid 0.
	 */
	private long uid;
	/** 患者id */
	private Long emrId;
	/** 档案的医生id */
	private Long doctorId;
	/** 真实姓名 */
	private String realname;
	/** 性别 */
	private Integer sex;
	/** 手机号 */
	private String mobile;
	/** 市 */
	private String city;
	/** 省 */
	private String province;
	/** 生日 */
	private String birthday;
	/** 就诊日期 */
	private String treatDate;
	/** 求诊日期 */
	private String attackDate;
	/** 档案号 */
	private String emrNo;

	/** 微信城市 */
	private String wx_city;
	/** 微信区县 */
	private String wx_county;
	/** 微信昵称 */
	private String wx_nickname;
	/** 微信省份 */
	private String wx_province;
	/** 微信头像地址 */
	private String wx_headimgurl;
	/** 微信更新时间 */
	private String wx_updateTime;
	/** 微信性别 */
	private Integer wx_sex;

	/**
	 * Leaves every reference field null and uid at 0, and relies on the setters to fill the
	 * record.
	 */
	public Patient() {

	}

	/**
	 * Takes a primitive long and autoboxes it into emrId, so this form can never store a null
	 * emrId. All other fields stay null and uid stays 0.
	 */
	public Patient(long emrId) {
		this.emrId = emrId;
	}

	/**
	 * Callers must pass all nineteen values in this exact positional order. Many neighbours share
	 * a type, such as city and province or the wx_ strings, so swapping two still compiles and
	 * silently stores the wrong data.
	 */
	public Patient(long uid, Long emrId, Long doctorId, String realname,
			Integer sex, String mobile, String city, String province,
			String birthday, String treatDate, String attackDate,
			String emrNo, String wx_city, String wx_county,
			String wx_nickname, String wx_province, String wx_headimgurl,
			String wx_updateTime, Integer wx_sex) {
		super();
		this.uid = uid;
		this.emrId = emrId;
		this.doctorId = doctorId;
		this.realname = realname;
		this.sex = sex;
		this.mobile = mobile;
		this.city = city;
		this.province = province;
		this.birthday = birthday;
		this.treatDate = treatDate;
		this.attackDate = attackDate;
		this.emrNo = emrNo;
		this.wx_city = wx_city;
		this.wx_county = wx_county;
		this.wx_nickname = wx_nickname;
		this.wx_province = wx_province;
		this.wx_headimgurl = wx_headimgurl;
		this.wx_updateTime = wx_updateTime;
		this.wx_sex = wx_sex;
	}

	public long getUid() {
		return uid;
	}

	public void setUid(long uid) {
		this.uid = uid;
	}

	/** emrid */
	public Long getEmrId() {
		return emrId;
	}

	public void setEmrId(Long emrId) {
		this.emrId = emrId;
	}

	/** 医生id */
	public Long getDoctorId() {
		return doctorId;
	}

	public void setDoctorId(Long doctorId) {
		this.doctorId = doctorId;
	}

	public String getRealname() {
		return realname;
	}

	public void setRealname(String realname) {
		this.realname = realname;
	}

	public Integer getSex() {
		return sex;
	}

	public void setSex(Integer sex) {
		this.sex = sex;
	}

	public String getMobile() {
		return mobile;
	}

	public void setMobile(String mobile) {
		this.mobile = mobile;
	}

	public String getCity() {
		return city;
	}

	public void setCity(String city) {
		this.city = city;
	}

	public String getProvince() {
		return province;
	}

	public void setProvince(String province) {
		this.province = province;
	}

	public String getBirthday() {
		return birthday;
	}

	public void setBirthday(String birthday) {
		this.birthday = birthday;
	}

	public String getTreatDate() {
		return treatDate;
	}

	public void setTreatDate(String treatDate) {
		this.treatDate = treatDate;
	}

	public String getAttackDate() {
		return attackDate;
	}

	public void setAttackDate(String attackDate) {
		this.attackDate = attackDate;
	}

	public String getEmrNo() {
		return emrNo;
	}

	public void setEmrNo(String emrNo) {
		this.emrNo = emrNo;
	}

	public String getWx_city() {
		return wx_city;
	}

	public void setWx_city(String wx_city) {
		this.wx_city = wx_city;
	}

	public String getWx_county() {
		return wx_county;
	}

	public void setWx_county(String wx_county) {
		this.wx_county = wx_county;
	}

	public String getWx_nickname() {
		return wx_nickname;
	}

	public void setWx_nickname(String wx_nickname) {
		this.wx_nickname = wx_nickname;
	}

	public String getWx_province() {
		return wx_province;
	}

	public void setWx_province(String wx_province) {
		this.wx_province = wx_province;
	}

	public String getWx_headimgurl() {
		return wx_headimgurl;
	}

	public void setWx_headimgurl(String wx_headimgurl) {
		this.wx_headimgurl = wx_headimgurl;
	}

	public String getWx_updateTime() {
		return wx_updateTime;
	}

	public void setWx_updateTime(String wx_updateTime) {
		this.wx_updateTime = wx_updateTime;
	}

	public Integer getWx_sex() {
		return wx_sex;
	}

	public void setWx_sex(Integer wx_sex) {
		this.wx_sex = wx_sex;
	}

}
