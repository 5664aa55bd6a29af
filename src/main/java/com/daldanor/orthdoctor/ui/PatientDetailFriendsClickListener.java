package com.daldanor.orthdoctor.ui;

import android.content.Intent;
import android.view.View;

import com.daldanor.orthdoctor.chat.ui.FriendsActivity;
import com.daldanor.orthdoctor.ui.customview.TogglePopupWindow;

 /**
  * Popup button handler that opens the friends list for sharing this record.
  */
 final class PatientDetailFriendsClickListener
  implements View.OnClickListener
{
  final PatientDetailActivity     activity;
  private final TogglePopupWindow dialog;

  PatientDetailFriendsClickListener(PatientDetailActivity paramPatientDetailActivity, TogglePopupWindow paramTogglePopupWindow)
  {
    this.activity = paramPatientDetailActivity;
    this.dialog = paramTogglePopupWindow;
  }

  @Override
  public final void onClick(View paramView)
  {
    Intent intent = new Intent(this.activity.context, FriendsActivity.class);
    // FROM_EMR with "emrId" tells FriendsActivity which record it was opened from. getId() assumes
    // emr is non-null.
    intent.putExtra(FriendsActivity.EXTRA_FROM, FriendsActivity.FROM_EMR);
    intent.putExtra("emrId", this.activity.emr.getId());
    this.activity.startActivity(intent);
    // The popup is dismissed after starting the activity, so it is not left open when the user
    // returns.
    this.dialog.dismiss();
  }
}
