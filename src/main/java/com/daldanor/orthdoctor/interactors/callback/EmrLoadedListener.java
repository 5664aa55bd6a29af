/*
 * Single-method callback that receives one loaded EMR record.
 */
package com.daldanor.orthdoctor.interactors.callback;

import com.daldanor.orthdoctor.bean.greendao.EMR;

public interface EmrLoadedListener {

    void onEmrLoaded(EMR emr);
}
