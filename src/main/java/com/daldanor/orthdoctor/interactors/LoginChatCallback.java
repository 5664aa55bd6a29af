/*
 * Reacts to the result of logging in to the Easemob chat SDK. On success it turns on auto-login
 * and seeds conversation "111" only if that conversation is empty. On error it reacts only to code
 * -1008, by reopening IndexActivity with a password_changed extra.
 */
package com.daldanor.orthdoctor.interactors;

import android.content.Intent;

import com.easemob.EMCallBack;
import com.easemob.chat.EMChat;
import com.easemob.chat.EMChatManager;
import com.easemob.chat.EMConversation;
import com.easemob.chat.EMConversation.EMConversationType;
import com.easemob.chat.EMGroupManager;
import com.easemob.chat.EMMessage;
import com.easemob.chat.TextMessageBody;
import com.daldanor.orthdoctor.R;
import com.daldanor.orthdoctor.TaskExecutor;
import com.daldanor.orthdoctor.ui.IndexActivity;

/**
 * Chat login callback; on success it seeds a help conversation, sends the doctor's name as the chat
 * nick and loads groups and conversations. Its callers pass (uid, real name).
 */
final class LoginChatCallback implements EMCallBack {
  final MemberInteractorImpl interactor;
  private final String username;
  private final String nick;

  LoginChatCallback(MemberInteractorImpl interactor, String username, String nick) {
    this.interactor = interactor;
    this.username = username;
    this.nick = nick;
  }

  @Override
  public final void onSuccess() {
    EMChat.getInstance().setAutoLogin(true);
    // add init message
    EMConversation conversation = EMChatManager.getInstance().getConversationByType("111",
        EMConversationType.Chat);
    int msgCount = conversation.getAllMsgCount();
    // Checking the count first means the message is added once: a later login finds at least one
    // message and skips this block.
    if (msgCount == 0) {
      // The message is built as a received, acked and delivered message with status SUCCESS and
      // marked unread, sent from "111" to this user and timed now.
      EMMessage message = EMMessage.createReceiveMessage(EMMessage.Type.TXT);
      message.setAttribute("msg_type", "txt");
      message.addBody(new TextMessageBody(interactor.app.getString(R.string.help_assist_tip)));
      message.setFrom("111");
      message.setTo(username);
      message.setMsgTime(System.currentTimeMillis());
      message.setUnread(true);
      message.setAcked(true);
      message.setDelivered(true);
      message.status = EMMessage.Status.SUCCESS;
      conversation.addMessage(message);
      EMChatManager.getInstance().importMessage(message, true);
    }

    // The nick is sent only after the chat login has succeeded, as ProfileUpdateCallback does.
    TaskExecutor.getInstance().execute(new NickUpdateTask(interactor, nick));
    // The nick task runs on the executor, so its order relative to these two loads is not fixed.
    EMGroupManager.getInstance().loadAllGroups();
    EMChatManager.getInstance().loadAllConversations();
  }

  @Override
  public final void onError(int code, String message) {
    String msg = code + ":登陆聊天服务器失败！";
    // Every other error code is ignored. FLAG_ACTIVITY_NEW_TASK is required by Android when an
    // activity is started from a context that is not an activity.
    if (code == -1008) {
      Intent intent = new Intent(interactor.app, IndexActivity.class);
      intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
      intent.putExtra("password_changed", true);
      interactor.app.startActivity(intent);
    }
  }

  @Override
  public final void onProgress(int i, String s) {
  }
}
