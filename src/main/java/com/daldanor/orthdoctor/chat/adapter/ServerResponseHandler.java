/*
 * Receives the app server's reply to a message report and passes the verdict to the adapter's
 * `updateSendScuessStatus` for that row. A network failure, an unparsable body, a missing "result"
 * or a non-zero "result" all report failure; only a "result" of 0 reports success.
 */
package com.daldanor.orthdoctor.chat.adapter;

import android.util.Log;

import com.easemob.chat.EMMessage;
import com.daldanor.orthdoctor.chat.util.ResponseCallback;

import org.json.JSONObject;

final class ServerResponseHandler implements ResponseCallback {
    final MessageUploadTask task;
    private final MessageViewHolder holder;
    private final EMMessage message;

    ServerResponseHandler(MessageUploadTask task, MessageViewHolder holder, EMMessage message) {
        this.task = task;
        this.holder = holder;
        this.message = message;
    }

    @Override
    public final void onFailure() {
        this.task.adapter.updateSendScuessStatus(this.holder, this.message, false);
    }

    @Override
    public final void onResponse(String response) {
        Log.e("msg", "Response=" + response);
        try {
            // For example, {"result":0} gives true and {"result":3} gives false, while a body like
            // "error" throws `JSONException` and goes to the catch.
            if (new JSONObject(response).getInt("result") == 0)
                this.task.adapter.updateSendScuessStatus(this.holder, this.message, true);
            else
                this.task.adapter.updateSendScuessStatus(this.holder, this.message, false);
        } catch (Exception e) {
            e.printStackTrace();
            // Every exception, parse errors included, is reported as a failed send so the row does
            // not stay pending.
            this.task.adapter.updateSendScuessStatus(this.holder, this.message, false);
        }
    }
}
