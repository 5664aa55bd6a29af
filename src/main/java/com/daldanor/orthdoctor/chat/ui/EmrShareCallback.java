/*
 * Result handler for sharing an EMR in chat. On either outcome it builds a text message tagged
 * share_emr, with the EMR id and a line naming the patient, sends it through the activity and
 * clears the input box. The branches differ in the reportServer flag, in where the id comes from
 * and in whether the text passes through Html.fromHtml.
 */
package com.daldanor.orthdoctor.chat.ui;

import android.text.Html;

import com.easemob.chat.EMMessage;
import com.easemob.chat.TextMessageBody;
import com.daldanor.orthdoctor.bean.greendao.EMR;
import com.daldanor.orthdoctor.interactors.callback.ResultListener;

final class EmrShareCallback implements ResultListener {
  final ChatActivity activity;
  private final EMR emr;

  EmrShareCallback(ChatActivity activity, EMR emr) {
    this.activity = activity;
    this.emr = emr;
  }

  @Override public final void onSuccess() {
    final EMMessage message;
    final String toSend;
    message = EMMessage.createSendMessage(EMMessage.Type.TXT);
    message.setAttribute("type", "share_emr");
    message.setAttribute("reportServer", false); // 不发服务器
    // Narrows the EMR's Long id to int, so getId must not return null here.
    message.setAttribute("emrId", emr.getId().intValue());
    toSend = "分享了“" + emr.getRealname() + "”的病历";
    message.addBody(new TextMessageBody(Html.fromHtml(toSend).toString()));
    activity.sendMessage(message);
    activity.messageInput.setText("");
  }

  @Override public final void onError(String patientId) {
    final EMMessage message;
    final String toSend;
    message = EMMessage.createSendMessage(EMMessage.Type.TXT);
    message.setAttribute("type", "share_emr");
    message.setAttribute("reportServer", true); // 发服务器
    // Here the id comes from the callback argument, and a non-numeric string makes parseInt throw
    // before anything is sent.
    message.setAttribute("emrId", Integer.parseInt(patientId));
    toSend = "分享了“" + emr.getRealname() + "”的病历";
    message.addBody(new TextMessageBody(toSend));
    activity.sendMessage(message);
    activity.messageInput.setText("");
  }
}
