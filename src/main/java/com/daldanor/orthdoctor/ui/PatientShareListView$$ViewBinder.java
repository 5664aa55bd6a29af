package com.daldanor.orthdoctor.ui;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.daldanor.orthdoctor.R;
import com.daldanor.orthdoctor.ui.customview.MListView;

/**
 * ButterKnife binder that links the list, the swipe layout and the four filter headers to fields
 * and click handlers.
 */
public class PatientShareListView$$ViewBinder<T extends PatientShareListView>
  implements ButterKnife.ViewBinder<T>
{
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source)
  {
    // A required view: if R.id.patient_list is missing from the layout, binding throws and names
    // the field and methods in the message.
    View view = (View)finder.findRequiredView(source, R.id.patient_list, "field 'emrListView', method 'onPatientClicked', and method 'onPatientLongClicked'");
    target.emrListView = ((MListView)finder.castView(view, R.id.patient_list, "field 'emrListView'"));
    ((AdapterView)view).setOnItemClickListener(new AdapterView.OnItemClickListener()
    {
      public void onItemClick(AdapterView<?> parent, View itemView, int position, long id)
      {
        target.onPatientClicked(position);
      }
    });
    ((AdapterView)view).setOnItemLongClickListener(new AdapterView.OnItemLongClickListener()
    {
      public boolean onItemLongClick(AdapterView<?> parent, View itemView, int position, long id)
      {
        return target.onPatientLongClicked(position);
      }
    });
    view = (View)finder.findRequiredView(source, R.id.swipe, "field 'swipe'");
    target.swipe = ((SwipeRefreshLayout)finder.castView(view, R.id.swipe, "field 'swipe'"));
    ((View)finder.findRequiredView(source, R.id.filter_part, "method 'onFilterPartClicked'")).setOnClickListener(new DebouncingOnClickListener()
    {
      public void doClick(View clicked)
      {
        // The clicked view is cast to TextView for the handler; binding fails if the header is not
        // a TextView.
        target.onFilterPartClicked((TextView)finder.castParam(clicked, "doClick", 0, "onFilterPartClicked", 0));
      }
    });
    ((View)finder.findRequiredView(source, R.id.filter_age, "method 'onFilterAgeClicked'")).setOnClickListener(new DebouncingOnClickListener()
    {
      public void doClick(View clicked)
      {
        target.onFilterAgeClicked((TextView)finder.castParam(clicked, "doClick", 0, "onFilterAgeClicked", 0));
      }
    });
    ((View)finder.findRequiredView(source, R.id.filter_diag, "method 'onFilterDiagClicked'")).setOnClickListener(new DebouncingOnClickListener()
    {
      public void doClick(View clicked)
      {
        target.onFilterDiagClicked((TextView)finder.castParam(clicked, "doClick", 0, "onFilterDiagClicked", 0));
      }
    });
    ((View)finder.findRequiredView(source, R.id.filter_status, "method 'onFilterStatusClicked'")).setOnClickListener(new DebouncingOnClickListener()
    {
      public void doClick(View clicked)
      {
        target.onFilterStatusClicked((TextView)finder.castParam(clicked, "doClick", 0, "onFilterStatusClicked", 0));
      }
    });
  }
  
  /**
   * Only fields are cleared on unbind; the listeners stay on the views.
   */
  @Override
  public void unbind(T target)
  {
    target.emrListView = null;
    target.swipe = null;
  }
}
