/*
 * Debounced click handler that calls SelectHospitalView.onTextViewSubmintClicked; the base class
 * suppresses rapid repeat clicks before doClick runs.
 */
package com.daldanor.orthdoctor.ui;

import butterknife.internal.DebouncingOnClickListener;

final class HospitalSubmitClickListener extends DebouncingOnClickListener {
    HospitalSubmitClickListener(SelectHospitalView$$ViewBinder binder, SelectHospitalView view) {
        this.binder = binder;
        this.view = view;
    }
    
    @Override
    public void doClick(android.view.View v) {
        view.onTextViewSubmintClicked();
    }
    
    final SelectHospitalView$$ViewBinder binder;
    private final SelectHospitalView view;
}
