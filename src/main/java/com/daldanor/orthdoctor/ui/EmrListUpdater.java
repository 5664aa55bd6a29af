/*
 * Puts a loaded EMR list into SelectPatientActivity's list on the UI thread. The first run creates
 * an MAdapter and attaches it to emrListView, and later runs replace that adapter's data through
 * setData.
 */
package com.daldanor.orthdoctor.ui;

final class EmrListUpdater implements Runnable {
    EmrListUpdater(EmrQueryCallback owner, java.util.List emrs) {
        this.owner = owner;
        this.emrs = emrs;
    }
    
    @Override
    public void run() {
        if (owner.activity.emrAdapter == null) {
            owner.activity.emrAdapter = owner.activity.new MAdapter(emrs);
            owner.activity.emrListView.setAdapter(owner.activity.emrAdapter);
        } else {
            owner.activity.emrAdapter.setData(emrs);
        }
    }
    
    final EmrQueryCallback owner;
    private final java.util.List emrs;
}
