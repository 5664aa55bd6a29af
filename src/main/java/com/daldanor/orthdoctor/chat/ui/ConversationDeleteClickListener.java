/*
 * Handles the delete button of a conversation's confirmation dialog. A failing delete call only
 * prints a stack trace. The dialog is dismissed and the refresh event is posted either way, so a
 * tap never leaves the dialog open.
 */
package com.daldanor.orthdoctor.chat.ui;

import android.app.AlertDialog;
import android.view.View;

import com.easemob.chat.EMChatManager;
import com.easemob.chat.EMConversation;
import com.daldanor.orthdoctor.util.ChatHelper;

/**
 * Deletes the conversation keyed by its user name, then closes the dialog and refreshes the list.
 */
final class ConversationDeleteClickListener implements View.OnClickListener {
    private final AlertDialog dialog;
    private final EMConversation conversation;
    private final MessageListView view;

    ConversationDeleteClickListener(MessageListView view, EMConversation conversation, AlertDialog dialog) {
        this.view = view;
        this.conversation = conversation;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        try {
            EMChatManager.getInstance().deleteConversation(conversation.getUserName());
        } catch (Exception exc) {
            exc.printStackTrace();
        }
        this.dialog.dismiss();
        ChatHelper.postRefreshEvent();
    }
}
