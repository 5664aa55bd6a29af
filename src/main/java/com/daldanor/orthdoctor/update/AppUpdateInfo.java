/*
 * Plain serializable holder for a published app version: its package, version code and name,
 * channel, release notes, date, download URL, and whether the update is forced.
 */
package com.daldanor.orthdoctor.update;

import java.io.Serializable;

public class AppUpdateInfo implements Serializable {
    private static final long serialVersionUID = 1L;

    public String packageName;

    public int versionCode;

    public String versionName;

    public String appChanel;

    public String description;

    public String date;

    public String downloadUrl;

    public boolean isForced;

    /**
     * The string form leaves out isForced.
     */
    @Override
    public String toString() {
        return "AppUpdateInfo [packageName=" + packageName + ", versionCode=" + versionCode + ", versionName="
                + versionName + ", appChanel=" + appChanel + ", description=" + description + ", date=" + date
                + ", downloadUrl=" + downloadUrl + "]";
    }

}
