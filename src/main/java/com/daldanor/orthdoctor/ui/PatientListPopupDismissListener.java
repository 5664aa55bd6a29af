package com.daldanor.orthdoctor.ui;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.daldanor.orthdoctor.util.GuidePrefs;

 /**
  * Closes the guide overlay row and records, under the view's class name, that the guide is done.
  */
 final class PatientListPopupDismissListener
  implements View.OnClickListener
{
  private final FrameLayout   container;
  private final LinearLayout  row;
  final         PatientListView view;

  PatientListPopupDismissListener(PatientListView paramPatientListView, FrameLayout paramFrameLayout, LinearLayout paramLinearLayout)
  {
    this.view = paramPatientListView;
    this.container = paramFrameLayout;
    this.row = paramLinearLayout;
  }

  @Override
  public final void onClick(View paramView)
  {
    // The list's guide is no longer pending.
    GuidePrefs.setGuidePending(this.view.context, PatientListView.class.getName(), false);
    this.container.removeView(this.row);
  }
}
