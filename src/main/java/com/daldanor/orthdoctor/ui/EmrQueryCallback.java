/*
 * Receives loaded EMR lists and posts an EmrListUpdater to the activity's UI thread. The adapter
 * is therefore updated on the UI thread, whichever thread delivers the list.
 */
package com.daldanor.orthdoctor.ui;

import com.daldanor.orthdoctor.bean.greendao.EMR;

final class EmrQueryCallback implements com.daldanor.orthdoctor.interactors.callback.EmrListListener {
    EmrQueryCallback(SelectPatientActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onEmrListLoaded(java.util.List<EMR> emrs) {
        activity.context.runOnUiThread(new EmrListUpdater(this, emrs));
    }
    
    @Override
    public void onError(String s) {
    }
    
    final SelectPatientActivity activity;
}
