/*
 * Closes a guide overlay. On click it records in GuidePrefs that the AddPatientActivity guide is
 * no longer pending, then removes the overlay child from its FrameLayout container.
 */
package com.daldanor.orthdoctor.ui;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.daldanor.orthdoctor.util.GuidePrefs;

final class CancelDialogClickListener implements View.OnClickListener {
  final AddPatientActivity activity;
  private final FrameLayout container;
  private final LinearLayout child;

  CancelDialogClickListener(AddPatientActivity activity, FrameLayout container, LinearLayout child) {
    this.activity = activity;
    this.container = container;
    this.child = child;
  }

  @Override
  public final void onClick(View v) {
    // The flag is keyed by the activity's fully qualified class name, so any check for it has to
    // use that same key.
    GuidePrefs.setGuidePending(activity, AddPatientActivity.class.getName(), false);
    container.removeView(child);
  }
}
