package com.daldanor.orthdoctor.ui;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Passes the tapped view, cast to TextView by the finder, to the status filter handler; a
 * non-TextView fails the cast.
 */
final class FilterStatusClickListener extends DebouncingOnClickListener {
    FilterStatusClickListener(SelectPatientActivity$$ViewBinder binder, SelectPatientActivity activity, butterknife.ButterKnife.Finder finder) {
        this.binder = binder;
        this.activity = activity;
        this.finder = finder;
    }
    
    @Override
    public void doClick(android.view.View v) {
        activity.onFilterStatusClicked((android.widget.TextView)this.finder.castParam(v, "doClick", 0, "onFilterStatusClicked", 0));
    }
    
    final SelectPatientActivity$$ViewBinder binder;
    private final SelectPatientActivity activity;
    private final butterknife.ButterKnife.Finder finder;
}
