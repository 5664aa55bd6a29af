/*
 * Debounced click handler for the age filter. It passes the clicked view, cast to TextView, to the
 * list view's onFilterAgeClicked.
 */
package com.daldanor.orthdoctor.ui;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

 final class PatientListAgeFilterClickListener
  extends DebouncingOnClickListener
{
  private final ButterKnife.Finder  finder;
  final         PatientListView$$ViewBinder binder;
  private final PatientListView     view;

  PatientListAgeFilterClickListener(PatientListView$$ViewBinder paramPatientListView$$ViewBinder, PatientListView paramPatientListView, ButterKnife.Finder paramFinder)
  {
    this.binder = paramPatientListView$$ViewBinder;
    this.view = paramPatientListView;
    this.finder = paramFinder;
  }

  @Override
  public final void doClick(View paramView)
  {
    // castParam casts the view to the method's parameter type. If the cast fails it throws an
    // error naming doClick and onFilterAgeClicked, so a binding to a non-TextView fails clearly.
    this.view.onFilterAgeClicked((TextView)this.finder.castParam(paramView, "doClick", 0, "onFilterAgeClicked", 0));
  }
}
