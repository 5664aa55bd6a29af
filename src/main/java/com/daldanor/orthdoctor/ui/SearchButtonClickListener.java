/*
 * Debounced click handler that passes the clicked view to SelectHospitalView.onSearchClick; the
 * base class suppresses rapid repeat clicks before doClick runs.
 */
package com.daldanor.orthdoctor.ui;

import butterknife.internal.DebouncingOnClickListener;

final class SearchButtonClickListener extends DebouncingOnClickListener {
    SearchButtonClickListener(SelectHospitalView$$ViewBinder binder, SelectHospitalView view) {
        this.binder = binder;
        this.view = view;
    }
    
    @Override
    public void doClick(android.view.View v) {
        view.onSearchClick(v);
    }
    
    final SelectHospitalView$$ViewBinder binder;
    private final SelectHospitalView view;
}
