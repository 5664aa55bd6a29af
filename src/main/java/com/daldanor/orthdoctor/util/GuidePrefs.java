/*
 * Stores one boolean per caller-chosen key in a private shared-preferences file, recording whether
 * a guide still has to be shown.
 */
package com.daldanor.orthdoctor.util;

import android.content.Context;
import android.content.SharedPreferences;

public class GuidePrefs {

  private static int mode = Context.MODE_PRIVATE;
  private static String prefName = "guide_pref";

  public static void setGuidePending(final Context appContext, String key, boolean pending) {
    SharedPreferences settings = appContext.getSharedPreferences(prefName, mode);
    SharedPreferences.Editor editor = settings.edit();
    editor.putBoolean(key, pending);
    // commit writes synchronously on the calling thread before returning.
    editor.commit();
  }

  public static boolean isGuidePending(final Context appContext, String key) {
    // Defaults to true, so a guide that was never dismissed is still pending.
    return appContext.getSharedPreferences(prefName, mode).getBoolean(key, true);
  }
}
