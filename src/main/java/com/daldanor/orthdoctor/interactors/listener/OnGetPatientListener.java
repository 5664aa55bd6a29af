/*
 * Callback for fetching a patient: a PatientResult.Tmp on success, or a failure message.
 */
package com.daldanor.orthdoctor.interactors.listener;

import com.daldanor.orthdoctor.api.PatientResult;

public interface OnGetPatientListener {
    void onSuccess(PatientResult.Tmp tmp);
    void onFailure(String message);
}
