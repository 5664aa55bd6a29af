/*
 * Click handler that closes the guide overlay row. It marks the patient list's guide as no longer
 * pending, advances the add-by-QR counter and removes the row from its container.
 */
package com.daldanor.orthdoctor.ui;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.daldanor.orthdoctor.util.GuidePrefs;
import com.daldanor.orthdoctor.util.Preferences;

 final class PatientListPopupHideListener
  implements View.OnClickListener
{
  private final FrameLayout   container;
  private final LinearLayout  row;
  final         PatientListView view;

  PatientListPopupHideListener(PatientListView paramPatientListView, FrameLayout paramFrameLayout, LinearLayout paramLinearLayout)
  {
    this.view = paramPatientListView;
    this.container = paramFrameLayout;
    this.row = paramLinearLayout;
  }

  @Override
  public final void onClick(View paramView)
  {
    // The class name is the key, the same one the dismiss listener clears, so both paths end the
    // guide.
    GuidePrefs.setGuidePending(this.view.context, PatientListView.class.getName(), false);
    // The after-first-add guide is due while the add-by-QR count is 1; moving it on shows it once.
    Preferences.incrementAddPatientByQrNum(this.view.context);
    // Preferences are written before the row is removed, so the state is stored even if removing
    // the view fails.
    this.container.removeView(this.row);
  }
}
