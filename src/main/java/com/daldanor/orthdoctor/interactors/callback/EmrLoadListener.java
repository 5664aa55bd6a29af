/*
 * Receives one loaded EMR record, or an error message.
 */
package com.daldanor.orthdoctor.interactors.callback;

import com.daldanor.orthdoctor.bean.greendao.EMR;

public interface EmrLoadListener {

    void onError(String msg);

    void onEmrLoaded(EMR emr);
}
