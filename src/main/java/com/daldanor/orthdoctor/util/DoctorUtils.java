/*
 * Answers whether a doctor has a non-empty real name; a null doctor throws.
 */
package com.daldanor.orthdoctor.util;

import android.text.TextUtils;

import com.daldanor.orthdoctor.bean.greendao.Doctor;

public final class DoctorUtils {
	/**
	 * 是否有真实姓名
	 */
	public static boolean hasRealname(Doctor doctor) {
		return !TextUtils.isEmpty(doctor.getRealname());
	}
}
