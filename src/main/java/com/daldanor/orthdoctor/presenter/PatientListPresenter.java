/*
 * Contract for a first load and a refresh of the patient list, each given a Context.
 */
package com.daldanor.orthdoctor.presenter;

import android.content.Context;

public interface PatientListPresenter {

    void loadData(Context context);
    void refreshData(Context context);

}
