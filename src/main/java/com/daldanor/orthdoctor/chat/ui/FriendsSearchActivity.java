/*
 * Lets the user look up stored friends while typing and act on a match. onCreate binds views,
 * injects the interactor and image loader, reads the extras and attaches SearchTextWatcher, which
 * runs each query; onResume posts SearchRunnable so the results are rebuilt after returning. A row
 * tap goes to FriendsSearchClickListener; onFriendClick opens a friend's info screen, and
 * onFriendSelected opens a chat carrying emrId, then finishes with RESULT_OK. MAdapter holds the
 * current matches and draws each row with FriendsActivity.bindRow.
 */
package com.daldanor.orthdoctor.chat.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ListView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnItemClick;

import com.daldanor.orthdoctor.R;
import com.daldanor.orthdoctor.bean.greendao.Friend;
import com.daldanor.orthdoctor.interactors.FriendInteractor;
import com.daldanor.orthdoctor.interactors.InteractorModule;
import com.daldanor.orthdoctor.ui.BaseActivity;
import com.daldanor.orthdoctor.util.AppUtils;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

import javax.inject.Inject;

/**
 * Searches the stored friends by name or pinyin as the text changes. Extras: "mode" (the friends
 * screen's) and "emrId"; in select mode a tapped friend gets the record in a chat.
 */
public class FriendsSearchActivity extends BaseActivity {
    @Bind(R.id.search_et) EditText search_et;
    @Bind(R.id.search_clear) View search_clear;
    @Bind(R.id.listView) ListView listView;
    @Inject FriendInteractor friendInteractor;
    @Inject ImageLoader imageLoader;
    @Inject DisplayImageOptions displayImageOptions;
    FriendsSearchActivity context;
    String mode;
    MAdapter adapter;
    private long emrId;

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        setContentView(R.layout.activity_friends_search);
        // Must follow setContentView, since the views are looked up in that layout.
        ButterKnife.bind(this);
        // Fills friendInteractor, imageLoader and displayImageOptions; MAdapter.getView reads the
        // last two from this activity, so injection has to happen before any row is drawn.
        AppUtils.injectObject(this, this, new InteractorModule());
        mode = getIntent().getStringExtra("mode");
        // After this, mode is never null.
        if (mode == null) mode = FriendsActivity.MODE_DEFAULT;
        // Without an "emrId" extra this is 0, and that 0 is passed on to ChatActivity unchanged.
        emrId = getIntent().getLongExtra("emrId", 0);
        search_et.addTextChangedListener(new SearchTextWatcher(this));
    }

    @Override protected void onResume() {
        super.onResume();
        // A friend changed or deleted on the info screen shows changed here too.
        search_et.post(new SearchRunnable(this));
    }

    /** Runs the query again for the text in the field (SearchTextWatcher does the query). */
    void search() {
        // An empty field does nothing, so the list stays as it was. Setting the same text fires
        // the text watcher again, and setSelection moves the cursor back to the end after setText;
        // for "zh" the text stays "zh" and the cursor goes to 2.
        if (search_et.length() > 0) {
            search_et.setText(search_et.getText().toString());
            search_et.setSelection(search_et.length());
        }
    }

    @OnClick(R.id.search_back)
    void onBackClick(View view) {
        finish();
    }

    @OnClick(R.id.search_clear)
    void onClearClick(View view) {
        // Empty text also reaches the text watcher.
        search_et.setText("");
        search_clear.setVisibility(View.INVISIBLE);
    }

    @OnItemClick(R.id.listView)
    void onFriendItemClick(int position) {
        // FriendsSearchClickListener decides by the mode.
        new FriendsSearchClickListener(adapter, this, position).onClick(listView);
    }

    void onFriendClick(int position) {
        // The friend's uid is unboxed to a long and sent as the "uid" extra.
        startActivity(new Intent(this, FriendInfoActivity.class).putExtra("uid", adapter.getFriend(position).getUid().longValue()));
    }

    /** Opens the chat that gets the record; the friends screen closes on RESULT_OK. */
    void onFriendSelected(long uid) {
        Intent intent = new Intent(this, ChatActivity.class);
        // GroupsActivity sends chatType 2 with a group id; here 1 goes with a user id.
        intent.putExtra("userId", String.valueOf(uid));
        intent.putExtra("chatType", 1);
        intent.putExtra("emrId", emrId);
        startActivity(intent);
        // The result is set before finish so the calling screen receives it.
        setResult(RESULT_OK);
        finish();
    }

    /** The matching friends, in friend_item rows. */
    static final class MAdapter extends BaseAdapter {
        final FriendsSearchActivity activity;
        private final Context context;
        /**
         * May be null; getCount then reports 0 rows.
         */
        private List<Friend> friends;

        MAdapter(FriendsSearchActivity activity, Context context, List<Friend> friends) {
            this.activity = activity;
            this.context = context;
            this.friends = friends;
        }

        Friend getFriend(int position) {
            return friends.get(position);
        }

        void setFriends(List<Friend> friends) {
            this.friends = friends;
            // notifyDataSetChanged makes the ListView redraw from the new list.
            notifyDataSetChanged();
        }

        @Override public int getCount() {
            return friends == null ? 0 : friends.size();
        }

        @Override public Object getItem(int position) {
            return getFriend(position);
        }

        @Override public long getItemId(int position) {
            // The row position is the id, so ids change whenever setFriends swaps the list.
            return position;
        }

        @Override public View getView(int position, View view, ViewGroup parent) {
            // Reads the image loader and display options from the activity at draw time rather
            // than keeping copies.
            return FriendsActivity.bindRow(context, view, parent, getFriend(position).getUser(), activity.imageLoader, activity.displayImageOptions);
        }
    }
}
