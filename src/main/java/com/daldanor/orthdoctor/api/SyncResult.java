/*
 * Typed sync response shaped like the filing one but keyed by syncId. Its EMRData also carries
 * WeChat fields as a string map and a Patient. Each getter reads through attributes, so every one
 * throws NullPointerException if attributes is null.
 */
package com.daldanor.orthdoctor.api;

import com.google.gson.internal.LinkedTreeMap;
import com.daldanor.orthdoctor.bean.ReplyExpr;
import com.daldanor.orthdoctor.bean.greendao.Doctor;
import com.daldanor.orthdoctor.bean.greendao.EMR;
import com.daldanor.orthdoctor.bean.greendao.Patient;
import com.daldanor.orthdoctor.util.DBHelper;

import java.util.List;

public class SyncResult extends Result<SyncResult.Tmp, Object> {

	public static class Tmp {
		/** 服务器增加的档案列表 */
		public List<EMRData> addEmrs;

		/** 服务器的数据库版本号 */
		public int syncId = -1;

		/** 服务器医生对象 */
		public Doctor doctor;

		/** 服务器修改过的档案列表 */
		public List<EMR> updateEmrs;

		/** 数据库诊断数据 */
		public List<DBHelper.Diag> diags;

		/** 数据库常用短语数据 */
		public List<ReplyExpr> replyExprs;
	}

	/** 内部档案类 */
	public static class EMRData {
		/** 档案信息 */
		public EMR emr;
		/** 微信信息 */
		public LinkedTreeMap<String, String> weixin;
		/** 从微信上拉回来的病人信息 */
		public Patient patient;
	}

	public Doctor getDoctor() {
		return attributes.doctor;
	}

	public List<EMR> getUpdateList() {
		return attributes.updateEmrs;
	}

	public List<EMRData> getAddEmrs() {
		return attributes.addEmrs;
	}

	public List<DBHelper.Diag> getDiags() {
		return attributes.diags;
	}

	public List<ReplyExpr> getReplyExprs() {
		return attributes.replyExprs;
	}

	/**
	 * Gives -1 when the payload carried no syncId, since -1 is the field's starting value.
	 */
	public int getSyncId() {
		return attributes.syncId;
	}

}
