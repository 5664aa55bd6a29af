/*
 * Keeps per-name boolean guide flags in the private "guide_pref" SharedPreferences file. A name
 * that was never set reads as true. setNeedGuide writes the value synchronously through commit.
 */
package com.daldanor.orthdoctor.util;

import android.content.Context;
import android.content.SharedPreferences;

public class GuidePreferenceUtils {


    private static String app_guide_sp = "guide_pref";
    private static int  mode = Context.MODE_PRIVATE;

    public static boolean isNeedGuide(Context context, String name) {
        SharedPreferences sp = context.getSharedPreferences(app_guide_sp, mode);
        boolean need = sp.getBoolean(name, true);
        return need;
    }

    public static void setNeedGuide(Context context, String name, boolean need) {
        SharedPreferences sp = context.getSharedPreferences(app_guide_sp, mode);
        sp.edit().putBoolean(name, need).commit();
    }
}
