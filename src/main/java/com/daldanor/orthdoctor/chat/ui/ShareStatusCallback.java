/*
 * Result handler that updates an existing message instead of sending a new one. It retags the
 * message as share_emr, sets its status and refreshes the list at ChatActivity.resendPos. Success
 * sets reportServer false and status FAIL.
 */
package com.daldanor.orthdoctor.chat.ui;

import com.easemob.chat.EMMessage;
import com.daldanor.orthdoctor.interactors.callback.ResultListener;

final class ShareStatusCallback implements ResultListener {
  final ChatActivity activity;
  private final EMMessage message;

  ShareStatusCallback(ChatActivity activity, EMMessage message) {
    this.activity = activity;
    this.message = message;
  }

  @Override public final void onSuccess() {
    message.setAttribute("type", "share_emr");
    message.setAttribute("reportServer", false); // 不发服务器
    message.status = EMMessage.Status.FAIL;
    activity.messageAdapter.refreshSeekTo(ChatActivity.resendPos);
  }

  @Override public final void onError(String patientId) {
    message.setAttribute("type", "share_emr");
    message.setAttribute("reportServer", true); // 发服务器
    // A non-numeric patientId makes parseInt throw before the status or list changes.
    message.setAttribute("emrId", Integer.parseInt(patientId));
    message.status = EMMessage.Status.CREATE;
    activity.messageAdapter.refreshSeekTo(ChatActivity.resendPos);
  }
}
