/*
 * Callback delivering a loaded list of EMR records, or a message explaining the failure.
 */
package com.daldanor.orthdoctor.interactors.listener;

import com.daldanor.orthdoctor.bean.greendao.EMR;

import java.util.List;

public interface LoadEMRListener {
    void onSuccess(List<EMR> emrList);

    void onFailure(String message);
}
