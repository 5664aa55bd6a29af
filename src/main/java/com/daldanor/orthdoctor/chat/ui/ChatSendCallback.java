/*
 * Handles the server reply to a chat send request. The progress dialog is dismissed in every case,
 * and the text message is sent only when the reply JSON carries result 0.
 */
package com.daldanor.orthdoctor.chat.ui;

import android.util.Log;

import org.json.JSONObject;

final class ChatSendCallback implements com.daldanor.orthdoctor.chat.util.ResponseCallback {

    /**
     * Text held until the server accepts the request; it is what gets passed to sendTextMessage.
     */
    private final String content;

    final ChatActivity activity;

    ChatSendCallback(ChatActivity activity, String content) {
        this.activity = activity;
        this.content = content;
    }

    @Override
    public final void onFailure() {
        activity.progressDialog.dismiss();
        com.daldanor.orthdoctor.chat.util.ToastUtil.showToast(activity, "发送失败");
    }

    @Override
    public final void onResponse(String string) {
        Log.e("ChatActivity", " statistics onResponse=" + string);
        activity.progressDialog.dismiss();
        try {
            final JSONObject resultJSON = new JSONObject(string);
            // getInt throws if the key is missing or not numeric, which lands in the catch and
            // shows the failure toast.
            final int result = resultJSON.getInt("result");
            if (result == 0) {
                // 发送成功
                activity.sendTextMessage(content);
                return;
            }
            // 发送失败
            com.daldanor.orthdoctor.chat.util.ToastUtil.showToast(activity, "发送失败");
        } catch (Exception e) {
            e.printStackTrace();
            com.daldanor.orthdoctor.chat.util.ToastUtil.showToast(activity, "发送失败");
        }
    }
}
