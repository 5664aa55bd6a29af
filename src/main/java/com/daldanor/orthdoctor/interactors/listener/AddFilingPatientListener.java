/*
 * Callback for adding a filing patient: the created EMR, or a failure message.
 */
package com.daldanor.orthdoctor.interactors.listener;

import com.daldanor.orthdoctor.bean.greendao.EMR;

public interface AddFilingPatientListener {
    void onSuccess(EMR emr);
    void onFailure(String msg);
}
