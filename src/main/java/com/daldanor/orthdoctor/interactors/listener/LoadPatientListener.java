/*
 * Deprecated callback pair that reports a loaded patient list or a failure message.
 */
package com.daldanor.orthdoctor.interactors.listener;

import com.daldanor.orthdoctor.bean.greendao.Patient;

import java.util.List;

@Deprecated
public interface LoadPatientListener {
	void onSuccess(List<Patient> patients);

	void onFailure(String msg);
}
