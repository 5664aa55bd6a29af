package com.daldanor.orthdoctor.chat.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnItemClick;

import com.daldanor.orthdoctor.R;
import com.daldanor.orthdoctor.ui.BaseActivity;
import com.easemob.chat.EMChatManager;
import com.easemob.chat.EMGroup;
import com.easemob.chat.EMGroupManager;

import java.util.List;

/**
 * The groups of the current user: a tap opens the group chat, the row button leaves the group (or
 * ends it, for its owner), and the header opens SelectFriendActivity to make a new one.
 */
public class GroupsActivity extends BaseActivity {

    @Bind(R.id.toolbar) Toolbar toolbar;
    @Bind(R.id.action_bar_title) TextView title;
    @Bind(R.id.listView) ListView listView;

    /** Message 0 reloads the list from EMGroupManager's local groups. */
    Handler handler = new GroupsLoadHandler(this);
    List<EMGroup> groups;
    MAdapter adapter;
    Context context;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        setContentView(R.layout.activity_groups);
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        toolbar.setNavigationOnClickListener(new GroupsBackClickListener(this));
        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setDisplayShowTitleEnabled(false);
        actionBar.setHomeAsUpIndicator(R.drawable.back);
        title.setText("群聊");
        findViewById(R.id.new_group).setOnClickListener(new GroupsViewClickListener(this));
        // The first fill reads the groups already held locally, without waiting for the server.
        handler.sendEmptyMessage(0);
    }

    /** A group made or left on another screen shows up on return. */
    @Override
    protected void onResume() {
        super.onResume();
        handler.post(new GroupsRefreshRunnable(this));
    }

    @OnItemClick(R.id.listView)
    void onFriendItemClick(int position) {
        Intent intent = new Intent(context, ChatActivity.class);
        // The group id travels under the userId key, and chatType 2 sets it apart from the user
        // chat's 1.
        intent.putExtra("userId", adapter.getItem(position).getGroupId());
        intent.putExtra("chatType", 2);
        startActivity(intent);
    }

    /** GroupsLoadCallback posts message 0 once the groups are in. */
    void onResumeGetGroupsFromServer() {
        EMGroupManager.getInstance().asyncGetGroupsFromServer(new GroupsLoadCallback(this));
    }

    /** One row per group: its name and a button to leave it, or to end it for its owner. */
    static class MAdapter extends ArrayAdapter<EMGroup> {
        final GroupsActivity activity;

        MAdapter(GroupsActivity activity, Context context, List<EMGroup> groups) {
            // ArrayAdapter writes toString() into R.id.name, and getView then overwrites that with
            // the group name.
            super(context, R.layout.row_group, R.id.name, groups);
            this.activity = activity;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View view = super.getView(position, convertView, parent);
            EMGroup group = getItem(position);
            ((TextView) view.findViewById(R.id.name)).setText(group.getName());
            // Only the owner gets the 解散 label. Every other member gets 退出.
            boolean isDelete = group.getOwner().equals(EMChatManager.getInstance().getCurrentUser());
            Button button = (Button) view.findViewById(R.id.btn);
            button.setText(isDelete ? "解散" : "退出");
            // A new listener is set on every bind because a recycled row may now show another
            // group.
            button.setOnClickListener(new GroupExitClickListener(this, isDelete, group));
            return view;
        }
    }
}
