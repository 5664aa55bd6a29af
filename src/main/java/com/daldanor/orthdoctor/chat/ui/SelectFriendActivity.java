/*
 * Builds a new chat group from a name and a set of ticked friends. onCreate binds views, injects
 * friendInteractor and fills a multiple-choice list with one label per loaded friend, keeping the
 * Friend objects in friends in the same order, so row i and friends.get(i) are the same person.
 * createGroup turns ticked rows into uid strings, checks the name and the selection, shows a
 * progress dialog and starts SelectFriendCreateGroupRunnable on a new thread. A chat event
 * listener for new messages is registered only while the screen is resumed.
 */
package com.daldanor.orthdoctor.chat.ui;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.util.SparseBooleanArray;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnItemClick;
import butterknife.OnItemLongClick;

import com.daldanor.orthdoctor.R;
import com.daldanor.orthdoctor.bean.greendao.Friend;
import com.daldanor.orthdoctor.bean.greendao.User;
import com.daldanor.orthdoctor.interactors.FriendInteractor;
import com.daldanor.orthdoctor.interactors.InteractorModule;
import com.daldanor.orthdoctor.interactors.callback.FriendListListener;
import com.daldanor.orthdoctor.ui.BaseActivity;
import com.daldanor.orthdoctor.util.AppUtils;
import com.easemob.EMNotifierEvent;
import com.easemob.chat.EMChatManager;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Makes a group: the user names it and ticks friends; the group is created off the UI thread by
 * SelectFriendCreateGroupRunnable, which closes this screen on success.
 */
public class SelectFriendActivity extends BaseActivity {

    @Bind(R.id.toolbar) Toolbar toolbar;
    @Bind(R.id.action_bar_title) TextView title;
    @Bind(R.id.listView) ListView listView;
    @Bind(R.id.group_name) EditText groupNameInput;
    @Bind(R.id.btn_create) Button createButton;
    @Inject FriendInteractor friendInteractor;

    String tag = SelectFriendActivity.class.getSimpleName();
    String groupName;
    /**
     * Set equal to groupName in createGroup.
     */
    String groupDescription;
    ProgressDialog progressDialog;
    /**
     * Parallel to the adapter's rows: entry i belongs to list row i.
     */
    private final List<Friend> friends = new ArrayList<>();
    /**
     * A single instance, so onPause unregisters exactly the listener that onResume registered.
     */
    private final SelectFriendEventListener eventListener = new SelectFriendEventListener(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_friend);
        ButterKnife.bind(this);
        // Must come before fetchFriendList below, which uses the injected friendInteractor.
        AppUtils.injectObject(this, this, new InteractorModule());
        setSupportActionBar(toolbar);
        toolbar.setNavigationOnClickListener(new SelectFriendBackClickListener(this));
        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setDisplayShowTitleEnabled(false);
        actionBar.setHomeAsUpIndicator(R.drawable.back);
        title.setText("选择好友");

        // Holds display strings only; the Friend objects live in friends.
        final ArrayAdapter<String> adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_multiple_choice);
        // The ListView tracks the ticks itself; createGroup reads them with
        // getCheckedItemPositions.
        listView.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
        listView.setAdapter(adapter);
        // The friends already on this device (status 111), in initial order.
        friendInteractor.fetchFriendList(new FriendListListener() {
            @Override
            public void onFriendsLoaded(List<Friend> loaded) {
                // Added to friends in the same order as the rows below, which keeps the indices in
                // step.
                friends.addAll(loaded);
                for (Friend friend : loaded) {
                    User user = friend.getUser();
                    // The label is the username when a user with a non-empty name exists, else the
                    // uid as text; a friend with uid 42 and no user shows "42".
                    adapter.add(user != null && !TextUtils.isEmpty(user.getUsername()) ? user.getUsername() : String.valueOf(friend.getUid()));
                }
            }

            @Override
            public void onSuccess() {
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Paired with the unregister in onPause, so events arrive only while this screen is in
        // front.
        EMChatManager.getInstance().registerEventListener(eventListener, new EMNotifierEvent.Event[]{EMNotifierEvent.Event.EventNewMessage});
    }

    @Override
    protected void onPause() {
        // Unregisters before the superclass pause runs.
        EMChatManager.getInstance().unregisterEventListener(eventListener);
        super.onPause();
    }

    /** The list ticks the row itself; the button counts the ticked friends. */
    @OnItemClick(R.id.listView)
    void onFriendItemClick(int position) {
        // getCheckedItemCount already includes this tap; with three rows ticked the button reads
        // the groups_create text followed by "(3)".
        createButton.setText(getString(R.string.groups_create) + "(" + listView.getCheckedItemCount() + ")");
    }

    /** Not consumed: a long press ticks the row like a tap. */
    @OnItemLongClick(R.id.listView)
    boolean itemLongClick(int position) {
        return false;
    }

    @OnClick(R.id.btn_create)
    void createGroup() {
        groupName = groupNameInput.getText().toString().trim();
        groupDescription = groupName;
        List<String> members = new ArrayList<>();
        // A position never ticked reads as false; with rows 0 and 2 of three ticked, members gets
        // the uids of friends 0 and 2.
        SparseBooleanArray checked = listView.getCheckedItemPositions();
        for (int i = 0; i < friends.size(); i++) {
            if (checked.get(i)) members.add(String.valueOf(friends.get(i).getUid()));
        }
        // The name is checked first, so an empty name with no ticks shows only the name prompt.
        if (groupName.length() == 0) {
            showToast("请输入群名称");
        } else if (members.isEmpty()) {
            showToast("请选择好友");
        } else {
            progressDialog = ProgressDialog.show(this, null, "正在创建群聊…");
            // Creation runs off the UI thread; the members array is sized to the list, so it holds
            // exactly the ticked uids.
            new Thread(new SelectFriendCreateGroupRunnable(this, members.toArray(new String[members.size()]))).start();
        }
    }

    public void showToast(String text) {
        Toast.makeText(this, text, Toast.LENGTH_SHORT).show();
    }
}
