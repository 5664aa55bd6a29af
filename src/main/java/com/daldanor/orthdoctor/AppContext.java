/*
 * Holds the fixed codes the app uses to tag the data it sends, stores and receives, grouped into
 * nested holder classes by topic; nothing here computes anything. Some groups use int codes and
 * others use digit strings, so a value must be compared in the type its group declares: a MsgType
 * such as "86" is a String and needs equals, while a SumbitType such as 92 is an int.
 */
package com.daldanor.orthdoctor;

public class AppContext {
	/**
	 * 上传来源
	 */
	public static class Source {
		public static final int DOCTOR = 5;
		public static final int PATIENT = 6;
	}

	public static final int ECOURSE_COMPLETE = 9;
	public static final int ECOURSE_UNCOMPLETE = 10;

	/**
	 * Read state uses 11 for read and 12 for unread, so neither 0/1 nor a boolean maps onto it,
	 * and the higher number is the unread one.
	 */
	public static final int UNREAD = 12;
	public static final int READ = 11;

	/**
	 * Certification states are lowercase words matched as exact strings; String.equals is
	 * case-sensitive, so "PASS" would match none of them.
	 */
	public static class CerStatus {
		public static final String UNAUTH = "unauth";
		public static final String PASS = "pass";
		public static final String REJECT = "reject";
		public static final String VERIFY = "verify";
	}

	public static class EmrCourseType {
		public static final int COURSE = 8;
		public static final int FORM = 7;
	}

	/**
	 * Message kinds run as digit strings from "86" to "91", and MsgSendType below uses "84" and
	 * "85", so the two groups never share a value.
	 */
	public static class MsgType {
		public static final String TXT = "86";
		public static final String PIC = "87";
		public static final String LANGUAGE = "88";
		public static final String FORM = "89";
		public static final String WORDS = "90";
		public static final String HEALTH_TIP = "91";
	}

	public static class MsgSendType {
		public static final String HELP_ASSIST = "84";
		public static final String PATIENT = "85";
	}

	public static class MsgAction {
		public static final String ATTENTION_TO = "attentionTo";
		public static final String UPDATE_MEDICAL = "updateMedical";
		public static final String OFFLINE_SCAN = "offlineScan";
		public static final String ONLINE_SCAN = "onlineScan"; // 在线扫描
		public static final String DOCUMENT_HELPER = "documentHelper";
		public static final String ASSISTENT = "assistent";
		public static final String SYSTEM_MSG = "systemMsg"; // 系统消息
	}

	public static class Clinc {
		/**
		 * 来自计划就诊 1
		 */
		public static final int PLANNED_HOS = 1;
		/**
		 * 来自长期随访 2
		 */
		public static final int LONG_TERM_FOLLOW_UP = 2;
		/**
		 * 来自当前就诊 3
		 */
		public static final int Current_hospital = 3;
		/**
		 * 来自手术随访 4
		 */
		public static final int OPERATION_FOLLOW_UP = 4;
	}

	/**
	 * Chat mixes two digit-string ids with the plain word "admin", so a chat id cannot be assumed
	 * to parse as a number.
	 */
	public static class Chat {
		public static final String FILE_ASSIST = "112";
		public static final String HELP_ASSIST = "111";
		public static final String ADMIN = "admin";
	}

	/**
	 * 提交类型 92:完形填空提交 93：文件助手意见反馈提交
	 */
	public static class SumbitType {
		public static final int EXPR_WORDS = 92;
		public static final int FILL_ASSIST_FEED_BACK = 93;
	}

	public static class ServiceCode {
		public static final String DISTRICT_CFG = "DISTRICT_CFG";
		public static final String HOSPITAL_CFG = "HOSPITAL_CFG";
		/**
		 * The value is spelled differently from the field name, so search for the literal itself
		 * when tracing it in server data or logs.
		 */
		public static final String VISIT_FORM_CFG = "VISTI_FORM_CFG";
		public static final String UPGRADE = "ANDROID_SERVICE_UPGRADE";
		public static final String UPGRADE_SERVICE_DESCR = "UPGRADE_SERVICE_DESCR";
		public static final String HEALTH_TIP_CFG = "HEALTH_TIP_CFG";
		public static final String POSITION = "POSITION";
		public static final String DOCTOR_SKILL = "DOCTOR_SKILL";
		public static final String DOCTOR_OCCUP = "DOCTOR_OCCUP";
		public static final String FORCED_UPGRADE = "ANDROID_FORCED_UPGRADE";
	}

	public static class EMR_TYPE {
		public static final int FACE = 62;
		public static final int FILING = 63;
		public static final int OFFLINE = 64;
	}

	public static class Upgrade {
		/**
		 * These two broadcast codes are not final, unlike the rest of the class, so any code can
		 * reassign them and every later reader sees the new value.
		 */
		public static int GENERAL_UPGRADE_BROADCAST = 0;// 通用更新
		public static int FORCE_UPGRADE_BROADCAST = 1;// 强制更新

	}

	public static class ImgType {
		public static final int X = 50;
		public static final int CT = 51;
		public static final int MRI = 52;
		public static final int OTHER = 53;
	}

	/**
	 * 一般关注 70
	 */
	public static final int GENERAL_ATTENTION = 70;
	/**
	 * 特殊关注 71
	 */
	public static final int SPECIAL_ATTENTION = 71;
	
	public static class EMR{
		public static final int Display_YES = 76;
		public static final int Display_NO = 77;
		public static final int PASS_STATUS_WAITTING = 75;
	}

	/**
	 * 病历完整 72
	 */
	public static final int EMR_COMPLETE = 72;
	/**
	 * 病历不完整 73
	 */
	public static final int EMR_UNCOMPLETE = 73;
}
