/*
 * ButterKnife binder that wires the two view fields of PatientShareListView and its click handlers
 * to views found in the source. Each id is looked up as a required view, so a missing id throws
 * with the quoted field or method description. The patient list gets both an item-click and an
 * item-long-click listener that wrap the target. Each of the four filter headers gets a click
 * listener that also holds the finder. unbind clears only the two fields; the listeners stay
 * attached to their views.
 */
package com.daldanor.orthdoctor.ui;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.AdapterView;

import butterknife.ButterKnife;

import com.daldanor.orthdoctor.R;
import com.daldanor.orthdoctor.ui.customview.MListView;

public class PatientShareListView$$ViewBinder<T extends PatientShareListView>
  implements ButterKnife.ViewBinder<T>
{
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source)
  {
    // One lookup serves the field and both list listeners, so the description names all three.
    View view = (View)finder.findRequiredView(source, R.id.patient_list, "field 'emrListView', method 'onPatientClicked', and method 'onPatientLongClicked'");
    // castView throws if the view found under patient_list is not an MListView.
    target.emrListView = ((MListView)finder.castView(view, R.id.patient_list, "field 'emrListView'"));
    ((AdapterView)view).setOnItemClickListener(new PatientShareItemClickListener(this, target));
    ((AdapterView)view).setOnItemLongClickListener(new PatientShareItemLongClickListener(this, target));
    // The swipe view is required too, because onFinishInflate and the refresh methods use the
    // swipe field without a null check.
    view = (View)finder.findRequiredView(source, R.id.swipe, "field 'swipe'");
    target.swipe = ((SwipeRefreshLayout)finder.castView(view, R.id.swipe, "field 'swipe'"));
    // Each header's click reaches its handler as a TextView; binding fails if a header is not one.
    view = finder.findRequiredView(source, R.id.filter_part, "method 'onFilterPartClicked'");
    view.setOnClickListener(new PatientShareFilterPartClickListener(this, target, finder));
    view = finder.findRequiredView(source, R.id.filter_age, "method 'onFilterAgeClicked'");
    view.setOnClickListener(new PatientShareFilterAgeClickListener(this, target, finder));
    view = finder.findRequiredView(source, R.id.filter_diag, "method 'onFilterDiagClicked'");
    view.setOnClickListener(new PatientShareFilterDiagClickListener(this, target, finder));
    view = finder.findRequiredView(source, R.id.filter_status, "method 'onFilterStatusClicked'");
    view.setOnClickListener(new PatientShareFilterStatusClickListener(this, target, finder));
  }
  
  @Override
  public void unbind(T target)
  {
    target.emrListView = null;
    target.swipe = null;
  }
}
