/*
 * Debounced click handler for the diagnosis filter. It casts the clicked view to TextView through
 * ButterKnife's finder and passes it to onFilterDiagClicked.
 */
package com.daldanor.orthdoctor.ui;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

 final class PatientListDiagFilterClickListener
  extends DebouncingOnClickListener
{
  private final ButterKnife.Finder  finder;
  final         PatientListView$$ViewBinder binder;
  private final PatientListView     view;

  PatientListDiagFilterClickListener(PatientListView$$ViewBinder paramPatientListView$$ViewBinder, PatientListView paramPatientListView, ButterKnife.Finder paramFinder)
  {
    this.binder = paramPatientListView$$ViewBinder;
    this.view = paramPatientListView;
    this.finder = paramFinder;
  }

  @Override
  public final void doClick(View paramView)
  {
    // A view that is not a TextView makes castParam throw, with a message naming both methods.
    this.view.onFilterDiagClicked((TextView)this.finder.castParam(paramView, "doClick", 0, "onFilterDiagClicked", 0));
  }
}
