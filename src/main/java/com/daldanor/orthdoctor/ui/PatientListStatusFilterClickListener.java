/*
 * Debounced click handler for the status filter. It casts the clicked view to TextView through
 * ButterKnife's finder and passes it to onFilterStatusClicked, throwing a named error if the cast
 * fails.
 */
package com.daldanor.orthdoctor.ui;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

 final class PatientListStatusFilterClickListener
  extends DebouncingOnClickListener
{
  private final ButterKnife.Finder  finder;
  final         PatientListView$$ViewBinder binder;
  private final PatientListView     view;

  PatientListStatusFilterClickListener(PatientListView$$ViewBinder paramPatientListView$$ViewBinder, PatientListView paramPatientListView, ButterKnife.Finder paramFinder)
  {
    this.binder = paramPatientListView$$ViewBinder;
    this.view = paramPatientListView;
    this.finder = paramFinder;
  }

  @Override
  public final void doClick(View paramView)
  {
    this.view.onFilterStatusClicked((TextView)this.finder.castParam(paramView, "doClick", 0, "onFilterStatusClicked", 0));
  }
}
