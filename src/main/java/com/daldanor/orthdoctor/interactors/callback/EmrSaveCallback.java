/*
 * Signals completion and receives the EMR once it is saved.
 */
package com.daldanor.orthdoctor.interactors.callback;

import com.daldanor.orthdoctor.bean.greendao.EMR;

public interface EmrSaveCallback {

    void onSuccess();

    void onEmrSaved(EMR emr);

}
