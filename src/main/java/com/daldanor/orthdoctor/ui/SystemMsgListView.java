/*
 * Shows text messages from the chat conversation with "admin" as a newest-first list. On inflate
 * it marks all messages read, loads the stored history, turns each text message into a
 * text/timestamp map, and hands the maps to a SimpleAdapter.
 */
package com.daldanor.orthdoctor.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.SimpleAdapter;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.easemob.chat.EMChatManager;
import com.easemob.chat.EMConversation;
import com.easemob.chat.EMMessage;
import com.easemob.chat.TextMessageBody;
import com.easemob.util.DateUtils;
import com.daldanor.orthdoctor.R;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SystemMsgListView extends LinearLayout {

    private Context context;

    @Bind(R.id.listView)
    ListView listView;

    public SystemMsgListView(Context context, AttributeSet attrs){
        super(context, attrs);
        this.context = context;
    }

    @Override
    protected void onFinishInflate(){
        super.onFinishInflate();
        ButterKnife.bind(this);

        EMConversation conversation = EMChatManager.getInstance().getConversationByType("admin", EMConversation.EMConversationType.Chat);
        // With no messages the list gets no adapter and stays empty.
        if(conversation.getAllMsgCount()!=0){
            //设置所有消息为已读状态
            conversation.markAllMessagesAsRead();
            // Loads from the earliest message in memory, asking for up to Integer.MAX_VALUE
            // messages.
            conversation.loadMoreMsgFromDB(conversation.getAllMessages().get(0).getMsgId(), Integer.MAX_VALUE);

            List<EMMessage> messages = conversation.getAllMessages();
            List<Map<String, String>> datas = new ArrayList<Map<String, String>>();
            for (int i=0;i< messages.size() ;i++){
                EMMessage message = messages.get(i);
                // Only text messages get a row; every other type is skipped.
                if(message.getType() == EMMessage.Type.TXT){
                    String text = ((TextMessageBody) message.getBody()).getMessage();
                    String timestamp = DateUtils.getTimestampString(new Date(message.getMsgTime()));
                    Map<String, String> item = new HashMap<String, String>();
                    item.put("text", text);
                    item.put("timestamp", timestamp);
                    // Inserting at index 0 reverses the order: messages m1, m2, m3 become rows m3,
                    // m2, m1.
                    datas.add(0, item);
                }
            }

            // The two keys fill R.id.text and R.id.timestamp in the row layout, matched by
            // position in the arrays.
            SimpleAdapter adapter = new SimpleAdapter(context, datas, R.layout.list_item_system_message, new String[]{"text", "timestamp"}, new int[]{R.id.text, R.id.timestamp});
            listView.setAdapter(adapter);
        }
    }

}
