/*
 * Shows the user's chat conversations as a list, read from the Easemob chat manager. Single chats
 * with "admin" or "112" are left out, and the "111" conversation is always shown first. The other
 * conversations need at least one message and are ordered by ConversationComparator. The view
 * subscribes to EventBus once inflation finishes and unsubscribes when it is detached, and a Tag
 * or Flag event rebuilds the list in place. A tap opens a chat screen, and a long press offers to
 * delete the conversation, except for "111".
 */
package com.daldanor.orthdoctor.chat.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnItemClick;
import butterknife.OnItemLongClick;

import com.easemob.chat.EMChatManager;
import com.easemob.chat.EMConversation;
import com.easemob.chat.EMConversation.EMConversationType;
import com.easemob.chat.EMMessage;
import com.daldanor.orthdoctor.R;
import com.daldanor.orthdoctor.chat.adapter.ChatAllHistoryAdapter;
import com.daldanor.orthdoctor.holder.Flag;
import com.daldanor.orthdoctor.holder.Tag;
import com.daldanor.orthdoctor.ui.IndexActivity;
import com.daldanor.orthdoctor.view.ActivityView;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Hashtable;
import java.util.List;

public  class MessageListView extends LinearLayout {

    @Bind(R.id.listView) ListView listView;

    private ChatAllHistoryAdapter adapter;

    private String tag = MessageListView.class.getSimpleName();

    /**
     * The same list instance is handed to the adapter, so each reload clears and refills it rather
     * than replacing it.
     */
    private List<EMConversation> conversations = new ArrayList<>();

    private Context context;
    /**
     * Cast to Activity and to IndexActivity when a chat is opened, so the host must be both.
     */
    private ActivityView host;

    public MessageListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        // the hosting activity is handed out under the "getActivity" service name
        host=(ActivityView)context.getSystemService("getActivity");
    }
    /**
     * Builds a new list on each call. Single chats other than "admin" and "112" are kept, with
     * "111" set aside. Group chats are kept only if they have a last message, and other
     * conversation types are dropped. For example, a group chat with no messages never appears.
     */
    private List<EMConversation> loadConversations() {
        Hashtable<String, EMConversation> conversations_ = EMChatManager.getInstance().getAllConversations();

        List<Pair<Long, EMConversation>> sortList = new ArrayList<>();
        EMConversation sysConv = null;
        // Hashtable synchronizes its own methods on itself, so holding this lock keeps other
        // threads from changing it while values() is iterated.
        synchronized (conversations_) {
            for (EMConversation conv : conversations_.values()) {
                try {
                    if (conv.getType() == EMConversation.EMConversationType.Chat && !conv.getUserName().equals("admin") && !conv.getUserName().equals("112")) {
                        if (conv.getUserName().equals("111")) {
                            sysConv = conv;
                        } else {
                            EMMessage lastMessage = conv.getLastMessage();
                            if (lastMessage != null) {
                                // Each entry is paired with its last message time, which
                                // ConversationComparator uses for ordering.
                                sortList.add(new Pair<>(lastMessage.getMsgTime(), conv));
                            }
                        }
                    } else if (conv.getType() == EMConversation.EMConversationType.GroupChat) {
                        EMMessage lastMessage = conv.getLastMessage();
                        if (lastMessage != null) {
                            sortList.add(new Pair<>(lastMessage.getMsgTime(), conv));
                        }
                    }
                } catch (Exception e) {
                    // A conversation that throws is skipped, and the loop goes on with the rest.
                    e.printStackTrace();
                }
            }
        }
        try {
            Collections.sort(sortList, new ConversationComparator(this));
        } catch (Exception e) {
            // If sorting fails, the pairs stay in Hashtable iteration order and the list is still
            // returned.
            e.printStackTrace();
        }

        // the "111" conversation is always listed first, the rest follow in sorted order
        List<EMConversation> list = new ArrayList<EMConversation>();
        if (sysConv != null) {
            list.add(sysConv);
        }
        for (Pair<Long, EMConversation> sortItem : sortList) {
            list.add(sortItem.second);
        }

        return list;
    }

    @Override

    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        // Pairs with the register in onFinishInflate; without it the bus would keep this detached
        // view and keep sending it events.
        EventBus.getDefault().unregister(this);

    }

    /**
     * Runs on the thread that posted the event, because the plain onEvent name uses EventBus's
     * posting-thread mode.
     */
    public void onEvent(Tag t) {

        conversations.clear();

        conversations.addAll(loadConversations());

        if (adapter != null) adapter.notifyDataSetChanged();
    }

    /**
     * With greenrobot EventBus this runs on the main thread. The adapter's list is refilled and
     * handed to it again through updateConversations.
     */
    public void onEventMainThread(Flag f) {

        this.conversations.clear();

        this.conversations.addAll(loadConversations());

        if (adapter != null) adapter.updateConversations(conversations);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);

        // Registration comes after binding, so events can already reach this view before the first
        // load below has run.
        EventBus.getDefault().register(this);

        conversations.addAll(loadConversations());

        // The adapter is created only here; both event handlers skip the refresh while it is still
        // null.
        adapter = new ChatAllHistoryAdapter(context,conversations);
        listView.setAdapter(adapter);
    }

    @OnItemClick(R.id.listView)
    public void onItemClicked(int pos){

        EMConversation conversation = adapter.getItem(pos);

        Intent intent = new Intent((Activity)host, ChatActivity.class);

        intent.putExtra("userId", conversation.getUserName());

        // chatType 1 means a single chat and 2 a group chat; any other type starts the chat screen
        // with no chatType extra.
        if (conversation.getType() == EMConversation.EMConversationType.Chat) {

            intent.putExtra("chatType", 1);
        } else if (conversation.getType() == EMConversation.EMConversationType.GroupChat) {
            intent.putExtra("chatType", 2);
        }
        ((IndexActivity)host).startActivity(intent);
    }

    @OnItemLongClick(R.id.listView)
    public boolean onItemLongClicked(int pos) {
        final EMConversation conversation = adapter.getItem(pos);

        // A null conversation or "111" shows no menu, but the press is still consumed.
        if (conversation==null||conversation.getUserName().equals("111")) return true;

        View view = LayoutInflater.from(context).inflate(R.layout.context_menu_edit_remark, null);
        TextView tv_remove = (TextView) view.findViewById(R.id.tv_remove);

        tv_remove.setText("删除");

        // The dialog is shown first, and then it is passed to the remove listener together with
        // the conversation.
        AlertDialog alertDialog = new AlertDialog.Builder(context).setView(view).show();

        tv_remove.setOnClickListener(new ConversationDeleteClickListener(this, conversation, alertDialog));

        // Consuming the long press keeps onItemClicked from also opening the chat.
        return true;
    }

   

}
