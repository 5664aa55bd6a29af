/*
 * Generic response envelope with a success flag, message, raw JSON and two typed payloads.
 */
package com.daldanor.orthdoctor.api;

public class Result<K,V> {
	/** 是否成功 */
	public boolean success;

	/** 提示信息 */
	public String msg;

	/** JSON字符串 */
	public String jsonStr;

	/** 补充数据对象 */
	public K attributes;
	
	public V obj;
}
