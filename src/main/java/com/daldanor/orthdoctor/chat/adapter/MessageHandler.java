/*
 * Runs UI requests for a message adapter on the Handler's looper, keyed by `message.what`. Code 0
 * rebuilds the adapter's `messages` array from its conversation and redraws. Code 1 scrolls the
 * chat list to the last entry, and code 2 scrolls it to the position given in `arg1`. It reads and
 * writes the adapter's shared `messages` and `activity` fields directly.
 */
package com.daldanor.orthdoctor.chat.adapter;

import android.os.Handler;
import android.os.Message;
import android.widget.ListView;

import com.easemob.chat.EMMessage;
import com.daldanor.orthdoctor.chat.ui.ChatActivity;

final class MessageHandler extends Handler {
    final MessageAdapter adapter;

    MessageHandler(MessageAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void handleMessage(Message message) {
        switch (message.what) {
            case 0:
                // Takes a fresh array snapshot of all conversation messages, which later scroll
                // requests use for their length.
                this.adapter.messages = this.adapter.conversation.getAllMessages().toArray(new EMMessage[this.adapter.conversation.getAllMessages().size()]);
                // Fetches each index up to the snapshot length from the conversation.
                for (int j = 0; j < this.adapter.messages.length; j++)
                    this.adapter.conversation.getMessage(j);
                this.adapter.notifyDataSetChanged();
                break;
            case 1:
                // Scrolling is skipped when the adapter's activity is not a `ChatActivity`, since
                // only that class exposes the list.
                if (this.adapter.activity instanceof ChatActivity) {
                    ListView listView = ((ChatActivity) this.adapter.activity).getMessageListView();
                    // An empty list would otherwise select position -1.
                    if (this.adapter.messages.length > 0) {
                        listView.setSelection(this.adapter.messages.length - 1);
                    }
                }
                break;
            case 2:
                // The target row position travels in `arg1`; it is not checked against the list
                // size here.
                int position = message.arg1;
                if (this.adapter.activity instanceof ChatActivity) {
                    ((ChatActivity) this.adapter.activity).getMessageListView().setSelection(position);
                }
                break;
            default:
                break;
        }
    }
}
