/*
 * Response envelope holding a result code, a message and a service list.
 */
package com.daldanor.orthdoctor.api;

import java.util.List;

public class NewResult {
	/** 返回结果 */
	public int result;

	/** 返回信息 */
	public String msg;

	/** 服务升级列表 */
	public List<AppSettingResult> data;
}
