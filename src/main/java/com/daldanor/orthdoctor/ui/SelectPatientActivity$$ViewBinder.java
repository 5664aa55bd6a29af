/*
 * bind finds each required id in the source and stores the toolbar and the list view in the
 * activity's fields. It then attaches the item and click listeners. unbind clears only those two
 * fields.
 */
package com.daldanor.orthdoctor.ui;

import android.view.View;
import android.widget.AdapterView;

import butterknife.ButterKnife;

import com.daldanor.orthdoctor.R;

/**
 * Binds the toolbar and the record list (a tap picks the record) and wires the four filter
 * buttons.
 */
public class SelectPatientActivity$$ViewBinder<T extends SelectPatientActivity> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
        target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
        // Item clicks are routed through PatientItemClickListener, which holds this binder and the
        // target.
        view = finder.findRequiredView(source, R.id.patient_list, "field 'emrListView' and method 'onPatientClicked'");
        target.emrListView = finder.castView(view, R.id.patient_list, "field 'emrListView'");
        ((AdapterView<?>) view).setOnItemClickListener(new PatientItemClickListener(this, target));
        // The four filter buttons are not stored in fields. Their click listeners also receive the
        // finder, alongside this binder and the target.
        view = finder.findRequiredView(source, R.id.filter_age, "method 'onFilterAgeClicked'");
        view.setOnClickListener(new FilterAgeClickListener(this, target, finder));
        view = finder.findRequiredView(source, R.id.filter_diag, "method 'onFilterDiagClicked'");
        view.setOnClickListener(new FilterDiagClickListener(this, target, finder));
        view = finder.findRequiredView(source, R.id.filter_part, "method 'onFilterPartClicked'");
        view.setOnClickListener(new FilterPartClickListener(this, target, finder));
        view = finder.findRequiredView(source, R.id.filter_status, "method 'onFilterStatusClicked'");
        view.setOnClickListener(new FilterStatusClickListener(this, target, finder));
    }

    /**
     * The filter buttons keep their click listeners after unbind, because only the two stored
     * fields are cleared.
     */
    @Override public void unbind(T target) {
        target.toolbar = null;
        target.emrListView = null;
    }
}
