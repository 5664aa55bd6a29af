/*
 * Debounced click handler for the part filter. It casts the clicked view to TextView and forwards
 * it to the list view's onFilterPartClicked.
 */
package com.daldanor.orthdoctor.ui;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

 final class PatientListPartFilterClickListener
  extends DebouncingOnClickListener
{
  private final ButterKnife.Finder  finder;
  final         PatientListView$$ViewBinder binder;
  private final PatientListView     view;

  PatientListPartFilterClickListener(PatientListView$$ViewBinder paramPatientListView$$ViewBinder, PatientListView paramPatientListView, ButterKnife.Finder paramFinder)
  {
    this.binder = paramPatientListView$$ViewBinder;
    this.view = paramPatientListView;
    this.finder = paramFinder;
  }

  @Override
  public final void doClick(View paramView)
  {
    // castParam fails with a message naming onFilterPartClicked if the bound view is not a
    // TextView.
    this.view.onFilterPartClicked((TextView)this.finder.castParam(paramView, "doClick", 0, "onFilterPartClicked", 0));
  }
}
