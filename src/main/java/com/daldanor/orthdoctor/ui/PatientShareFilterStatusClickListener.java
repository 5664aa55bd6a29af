/*
 * ButterKnife binding for the status filter label: each debounced click passes the clicked view,
 * as a TextView, to onFilterStatusClicked.
 */
package com.daldanor.orthdoctor.ui;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

final class PatientShareFilterStatusClickListener extends DebouncingOnClickListener {
	final PatientShareListView$$ViewBinder binder;

	@Override
	public final void doClick(View p1)
	{
		// castParam performs the cast; the method names and indexes it receives identify this
		// binding if the view is not a TextView.
		this.listView.onFilterStatusClicked((TextView) this.finder.castParam(p1, "doClick", 0, "onFilterStatusClicked", 0));
	}

	PatientShareFilterStatusClickListener(PatientShareListView$$ViewBinder patientShareListView$$ViewBinder, PatientShareListView patientShareListView, ButterKnife.Finder finder)
	{
		this.binder = patientShareListView$$ViewBinder;
		this.listView = patientShareListView;
		this.finder = finder;
	}

	private final PatientShareListView listView;
	private final ButterKnife.Finder finder;
}
