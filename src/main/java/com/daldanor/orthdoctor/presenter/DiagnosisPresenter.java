/*
 * Contract for the diagnosis screen: take a Context, and update a record's positions.
 */
package com.daldanor.orthdoctor.presenter;

import android.content.Context;
import android.support.annotation.NonNull;

public interface DiagnosisPresenter extends BasePresenter{

    void loadData(@NonNull Context context);

    void updateDiagnosis(long emrId, String posListStr);
}
