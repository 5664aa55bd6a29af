/*
 * Receives a saved EMR along with its objectID string, or an error message.
 */
package com.daldanor.orthdoctor.interactors.callback;

import com.daldanor.orthdoctor.bean.greendao.EMR;

public interface EmrSaveListener {

    void onEmrSaved(String objectID, EMR emr);
    void onError(String msg);
}
