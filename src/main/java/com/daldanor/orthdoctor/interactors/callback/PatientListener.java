/*
 * Receives one patient entry from a PatientResult, or an error message.
 */
package com.daldanor.orthdoctor.interactors.callback;

import com.daldanor.orthdoctor.api.PatientResult;

public interface PatientListener {

    void onPatientLoaded(PatientResult.Tmp tmp);

    void onError(String msg);
}
