/*
 * Background job started by CrashReporter that uploads a crash's stack trace and then ends the
 * app's process.
 */
package com.daldanor.orthdoctor;

import android.os.Process;

import java.util.Map;

final class CrashReportTask implements Runnable {

    private final String versionName;
    private final Map deviceInfo;
    private final String stackTrace;
    final CrashReporter owner;

    CrashReportTask(CrashReporter owner, String versionName, Map deviceInfo, String stackTrace) {
        this.owner = owner;
        this.versionName = versionName;
        this.deviceInfo = deviceInfo;
        this.stackTrace = stackTrace;
    }

    @Override
    public final void run() {
        try {
            CrashReporter.uploadLog(stackTrace);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Runs whether or not the upload threw, so the process is killed after every attempt,
            // with System.exit following as a second way out.
            Process.killProcess(Process.myPid());
            System.exit(0);
        }
    }
}
