/*
 * Plain data holder for one service entry: code, name, URL and version.
 */
package com.daldanor.orthdoctor.api;

public class AppSettingResult {
	public String serviceCode;
	public String serviceName;
	public String url;
	public String version;

}
