/*
 * Treats a Doctor profile as complete when its real name is non-empty; no other field is checked.
 */
package com.daldanor.orthdoctor.util;

import android.text.TextUtils;

import com.daldanor.orthdoctor.bean.greendao.Doctor;

public class DoctorUtil {

    public static boolean isComplete(Doctor doctor){
        if(TextUtils.isEmpty(doctor.getRealname()))return false;
        return true;
    }
}
