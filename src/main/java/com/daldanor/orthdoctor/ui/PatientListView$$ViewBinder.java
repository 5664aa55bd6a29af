/*
 * Connects PatientListView's layout to its fields and handlers. bind looks up each required view
 * by id, casts the list and swipe views into the target's fields, and attaches listener objects to
 * the list and the four filter buttons. unbind clears the two view fields. The description strings
 * name the field or method each id serves, and findRequiredView puts that text in its error when a
 * view is missing.
 */
package com.daldanor.orthdoctor.ui;

import android.view.View;
import android.widget.AdapterView;

import butterknife.ButterKnife;

import com.daldanor.orthdoctor.R;

public class PatientListView$$ViewBinder<T extends PatientListView> implements ButterKnife.ViewBinder<T> {
	@Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
		View view;
		view = finder.findRequiredView(source, R.id.swipe, "field 'swipe'");
		target.swipe = finder.castView(view, R.id.swipe, "field 'swipe'");
		view = finder.findRequiredView(source, R.id.patient_list,
				"field 'emrListView', method 'onPatientClicked', and method 'onPatientLongClicked'");
		target.emrListView = finder.castView(view, R.id.patient_list, "field 'emrListView'");
		((AdapterView<?>) view).setOnItemClickListener(new PatientListItemClickListener(this,target));
		((AdapterView<?>) view).setOnItemLongClickListener(new PatientListItemLongClickListener(this,target));
		view = finder.findRequiredView(source, R.id.filter_age, "method 'onFilterAgeClicked'");
		// The filter buttons are never stored on the target; they only get listeners, which also
		// receive the finder.
		view.setOnClickListener(new PatientListAgeFilterClickListener(this,target,finder));
		view = finder.findRequiredView(source, R.id.filter_diag, "method 'onFilterDiagClicked'");
		view.setOnClickListener(new PatientListDiagFilterClickListener(this,target,finder));
		view = finder.findRequiredView(source, R.id.filter_part, "method 'onFilterPartClicked'");
		view.setOnClickListener(new PatientListPartFilterClickListener(this,target,finder));
		view = finder.findRequiredView(source, R.id.filter_status, "method 'onFilterStatusClicked'");
		view.setOnClickListener(new PatientListStatusFilterClickListener(this,target,finder));
	}

	/**
	 * Only the fields are cleared; the listeners set in bind stay on their views.
	 */
	@Override public void unbind(T target) {
		target.swipe = null;
		target.emrListView = null;
	}
}
