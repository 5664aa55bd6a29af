/*
 * Shows the messages of one chat conversation in a list, newest first. After inflation it binds
 * the list, loads the whole conversation history from the local database, reverses it and hands it
 * to the adapter. A long press on a row opens a dialog whose delete entry gets a listener carrying
 * that row's position.
 */
package com.daldanor.orthdoctor.ui;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnItemLongClick;

import com.easemob.chat.EMChatManager;
import com.easemob.chat.EMConversation;
import com.easemob.chat.EMConversation.EMConversationType;
import com.easemob.chat.EMMessage;
import com.daldanor.orthdoctor.R;

import java.util.ArrayList;
import java.util.List;

public class FileAssistListView extends LinearLayout {
    private Context context;

    @Bind(R.id.listView)
    ListView listView;

    Dialog dialog;
    EMConversation conversation;
    FileAssistListView$MAdapter adapter;

    public FileAssistListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    @OnItemLongClick(R.id.listView)
    public boolean itemLongClick(int position) {
        // The dialog is kept in a field so it is still reachable after this method returns.
        View view = LayoutInflater.from(context).inflate(R.layout.context_menu_delete, null);
        TextView deleteMenu = (TextView) view.findViewById(R.id.tv_delete);
        dialog = new AlertDialog.Builder(context).setView(view).show();
        deleteMenu.setOnClickListener(new FileAssistDeleteClickListener(this, position));
        return true;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
        conversation = EMChatManager.getInstance().getConversationByType("112", EMConversation.EMConversationType.Chat);
        int total = conversation.getAllMsgCount();
        // With an empty conversation no adapter is set and the list stays empty.
        if (total != 0) {
            conversation.markAllMessagesAsRead();
            EMMessage message = (EMMessage) conversation.getAllMessages().get(0);
            // The first in-memory message is the oldest one loaded, so loading from its id fetches
            // all older stored messages. Afterward getAllMessages holds the full history from
            // oldest to newest.
            conversation.loadMoreMsgFromDB(message.getMsgId(), Integer.MAX_VALUE);
            List<EMMessage> original = conversation.getAllMessages();
            int size = original.size();
            // newest message first
            List<EMMessage> messages = new ArrayList<>();
            for (int i = (size - 1); i >= 0; i--) {
                messages.add(original.get(i));
            }
            adapter = new FileAssistListView$MAdapter(this, context, messages);
            listView.setAdapter(adapter);
        }
    }
}
