/*
 * Signals completion and hands back an EMR after it is updated.
 */
package com.daldanor.orthdoctor.interactors.callback;

import com.daldanor.orthdoctor.bean.greendao.EMR;

public interface EmrActionListener {

    void onSuccess();

    void onEmrUpdated(EMR emr);

}
