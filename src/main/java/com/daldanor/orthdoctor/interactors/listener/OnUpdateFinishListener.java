/*
 * Separate success callbacks for record-info, diagnosis and attention updates, with one shared
 * failure path.
 */
package com.daldanor.orthdoctor.interactors.listener;

public interface OnUpdateFinishListener {
    void onUpdateEmrInfoSuccess();

    void onUpdateDiagnosisSuccess();

    void onUpdateAttentionSuccess(int attention);

    void onFailure(String msg);
}
