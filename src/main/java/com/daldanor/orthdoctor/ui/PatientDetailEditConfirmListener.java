/*
 * Click handler for the edit-confirm option of the detail popup. It marks the activity's result as
 * successful, opens the chat for the current record, refreshes the chat badge and closes the
 * popup.
 */
package com.daldanor.orthdoctor.ui;

import android.app.Activity;
import android.view.View;

import com.daldanor.orthdoctor.ui.customview.TogglePopupWindow;
import com.daldanor.orthdoctor.util.EmrUtils;

 final class PatientDetailEditConfirmListener
  implements View.OnClickListener
{
  final PatientDetailActivity     activity;
  private final TogglePopupWindow dialog;

  PatientDetailEditConfirmListener(PatientDetailActivity paramPatientDetailActivity, TogglePopupWindow paramTogglePopupWindow)
  {
    this.activity = paramPatientDetailActivity;
    this.dialog = paramTogglePopupWindow;
  }

  @Override
  public final void onClick(View paramView)
  {
    // The calling screen sees a successful result when this activity finishes.
    this.activity.setResult(Activity.RESULT_OK);
    // The chat is opened before initChatBadge so the badge is recomputed after the chat has been
    // entered for this record.
    EmrUtils.openChat(this.activity.context, this.activity.emr);
    this.activity.initChatBadge();
    this.dialog.dismiss();
  }
}
