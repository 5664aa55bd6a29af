/*
 * Callback for adding a patient: a message with the saved EMR, or a failure message.
 */
package com.daldanor.orthdoctor.interactors.listener;

import com.daldanor.orthdoctor.bean.greendao.EMR;

public interface AddPatientListener {
    void onSuccess(String message, EMR emr);

    void onFailure(String message);
}
