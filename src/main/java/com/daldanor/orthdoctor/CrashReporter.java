/*
 * Handles uncaught exceptions as one shared instance and sends each crash's stack trace to a log
 * server. getInstance creates it lazily, and setContext must run before a crash for getVersionName
 * to find the package. uncaughtException prints the trace, gathers the version and Build fields,
 * renders the trace to text and starts a CrashReportTask thread, which calls uploadLog and then
 * ends the process.
 */
package com.daldanor.orthdoctor;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.Log;


import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.HttpClient;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.params.CoreConnectionPNames;

/**
 * 统一处理各模块的异常捕捉<br>
 * {@link Thread.UncaughtExceptionHandler}<br>
 * 单例模式
 */
public final class CrashReporter implements Thread.UncaughtExceptionHandler {

    private static CrashReporter instance;
    private Context context;

    private CrashReporter() {

    }

    /**
     * Synchronized so concurrent first calls still create just one instance.
     */
    public static synchronized CrashReporter getInstance() {
        if (instance != null) {
            return instance;
        }
        instance = new CrashReporter();
        return instance;
    }

    /**
     * Joins lines with no separator, so a body of "ok" then "yes" becomes "okyes"; an IOException
     * stops reading and returns what was read, and the stream is closed either way.
     */
    private static String readStream(InputStream inputStream) {
        BufferedReader br = new BufferedReader(new InputStreamReader(inputStream));
        String line = null;
        StringBuilder sb = new StringBuilder();
        try {
            while ((line = br.readLine()) != null) {

                sb.append(line);
            }
        } catch (IOException ioe) {
            ioe.printStackTrace();
        } finally {
            try {
                inputStream.close();
            } catch (IOException ioe) {
                ioe.printStackTrace();
            }
        }
        return sb.toString();
    }

    /**
     * Uploads the crash message together with device headers to the log server.
     */
    static void uploadLog(String message) {
        List<NameValuePair> data = new ArrayList<>();
        data.add(new BasicNameValuePair("msg", message));
        Map<String, String> headerMap = new HashMap<>();
        headerMap.put("x-up-imei", AppConfig.PHONE_INFO.getImei());
        headerMap.put("x-up-soft-version", AppConfig.PHONE_INFO.getSoftVersion());
        headerMap.put("x-up-system-version", AppConfig.PHONE_INFO.getSystemVersion());
        headerMap.put("x-up-network", AppConfig.PHONE_INFO.getNetwork());
        headerMap.put("x-up-imsi", AppConfig.PHONE_INFO.getImsi());
        headerMap.put("x-up-pixel", AppConfig.PHONE_INFO.getScreenPixel());
        headerMap.put("x-up-devcap-platform-id", Build.MODEL);
        headerMap.put("x-up-user-id", App.userId);
        headerMap.put("x-up-mdn", AppConfig.PHONE_INFO.getPhoneNumber());
        HttpClient httpclient = new DefaultHttpClient();
        // Timeouts are in milliseconds: 15 s to connect and 30 s of silence while waiting for
        // data.
        httpclient.getParams().setParameter(CoreConnectionPNames.CONNECTION_TIMEOUT, 15000);
        httpclient.getParams().setParameter(CoreConnectionPNames.SO_TIMEOUT, 30000);
        try {
            HttpPost httpPost = new HttpPost(AppConfig.serverUrl("https://m.clinic-app.example/app/exception/logUpload.do"));
            if (headerMap.size() > 0) {
                Set<String> keys = headerMap.keySet();
                // HashMap order is unspecified, so header order is not fixed.
                for (String key : keys) {
                    httpPost.addHeader(key, headerMap.get(key));
                }
            }
            // Form-encodes msg in UTF-8, so non-ASCII characters in the trace are percent-encoded.
            httpPost.setEntity(new UrlEncodedFormEntity(data, "utf-8"));
            HttpResponse response = httpclient.execute(httpPost);
            if (response != null) {
                HttpEntity httpEntity = response.getEntity();
                if (httpEntity != null) {
                    InputStream inputStream = httpEntity.getContent();
                    if (inputStream != null) {
                        String bodyString = readStream(inputStream);
                        Log.d("crash_upload", "response=" + bodyString);
                    }
                }
            }
        } catch (Exception exception) {
            // Any failure, such as a timeout, is printed and swallowed, so the crash task still
            // goes on to end the process.
            exception.printStackTrace();
        }
    }

    /**
     * Reads each field declared on Build with get(null), keyed by field name; a field that is null
     * or not static throws, which ends the loop and returns the entries gathered so far.
     */
    private static Map<String, String> collectDeviceInfo() {
        Map<String, String> map = new HashMap<String, String>();

        try {
            Field[] fields = Build.class.getDeclaredFields();
            for (Field field : fields) {
                // Lets get read private fields without an IllegalAccessException.
                field.setAccessible(true);
                map.put(field.getName(), field.get(null).toString());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return map;
    }

    /**
     * Returns the fallback label if the lookup fails, including when setContext was never called
     * and context is null, since that NullPointerException is caught too.
     */
    private String getVersionName() {
        String version = "版本号未知";
        try {
            PackageManager pm = context.getPackageManager();
            String packageName = context.getPackageName();
            PackageInfo pi = pm.getPackageInfo(packageName, 0);
            version = pi.versionName;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return version;
    }

    public final void setContext(Context context) {
        this.context = context;
    }

    @Override
    public final void uncaughtException(Thread thread, Throwable throwable) {
        throwable.printStackTrace();
        final String versionName = getVersionName();
        Map<String, String> deviceInfo = collectDeviceInfo();

        StringWriter sw = new StringWriter();
        PrintWriter pw = new PrintWriter(sw);
        throwable.printStackTrace(pw);
        pw.close();
        String result = sw.toString();
        final String stackTrace = result;
        // The upload runs on its own thread because Android forbids network I/O on the main
        // thread, which may be the one crashing.
        Runnable runnable = new CrashReportTask(this, versionName, deviceInfo, stackTrace);
        Thread thisT = new Thread(runnable);
        thisT.start();
    }

}
