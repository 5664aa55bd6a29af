/*
 * Shows the friends list and opens a friend's profile, or, in select mode, a chat that shares a
 * record. onCreate picks the mode from EXTRA_FROM, hides new friends, groups and the add button in
 * select mode, and starts a server refresh. Each onResume registers the chat event listener, which
 * onPause removes, and loads stored friends through FriendsSilentLoadCallback. Callbacks and
 * listener classes reach back into this activity through its package-level fields and methods. The
 * static helpers are shared by the profile and search screens.
 */
package com.daldanor.orthdoctor.chat.ui;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.URLUtil;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnItemClick;
import butterknife.OnItemLongClick;
import butterknife.OnTouch;

import com.daldanor.orthdoctor.R;
import com.daldanor.orthdoctor.bean.greendao.Friend;
import com.daldanor.orthdoctor.bean.greendao.User;
import com.daldanor.orthdoctor.chat.util.ProgressDialogs;
import com.daldanor.orthdoctor.interactors.FriendInteractor;
import com.daldanor.orthdoctor.interactors.InteractorModule;
import com.daldanor.orthdoctor.ui.BaseActivity;
import com.daldanor.orthdoctor.ui.customview.TipDialog;
import com.daldanor.orthdoctor.util.AppUtils;
import com.daldanor.orthdoctor.util.NetworkUtil;
import com.easemob.EMNotifierEvent;
import com.easemob.chat.EMChatManager;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

import javax.inject.Inject;

/**
 * The friends list, with new friends, groups and the search bar above it. Opened with
 * EXTRA_FROM = FROM_EMR and an "emrId", a tapped friend gets that record in a chat.
 */
public class FriendsActivity extends BaseActivity {
    /**
     * With this extra set to FROM_EMR, the screen opens in select mode.
     */
    public static final String EXTRA_FROM = "from";
    public static final String FROM_EMR = "emr";
    /**
     * MODE_DEFAULT and MODE_SELECT are also sent to the search screen as its "mode" extra.
     */
    static final String MODE_DEFAULT = "default";
    static final String MODE_SELECT = "select";
    /**
     * Lets onActivityResult tell the search screen's result apart from any others.
     */
    private static final int REQUEST_SEARCH = 1;

    final String tag = FriendsActivity.class.getSimpleName();
    @Bind(R.id.toolbar) Toolbar toolbar;
    @Bind(R.id.action_bar_title) TextView title;
    @Bind(R.id.swipe) SwipeRefreshLayout swipe;
    @Bind(R.id.listView) ListView listView;
    @Inject FriendInteractor friendInteractor;
    @Inject ImageLoader imageLoader;
    @Inject DisplayImageOptions displayImageOptions;
    FriendsActivity context;
    /**
     * Set once in onCreate and read by the click handlers, so it does not change while the screen
     * lives.
     */
    String mode;
    MAdapter adapter;
    private long emrId;
    private ProgressDialog progressDialog;
    /**
     * The same listener object is registered and unregistered, so onPause removes exactly what
     * onResume added.
     */
    private final ChatEventListener eventListener = new ChatEventListener(this);

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        setContentView(R.layout.activity_friends);
        ButterKnife.bind(this);
        AppUtils.injectObject(this, this, new InteractorModule());
        // Any other value, or no extra, gives MODE_DEFAULT.
        mode = FROM_EMR.equals(getIntent().getStringExtra(EXTRA_FROM)) ? MODE_SELECT : MODE_DEFAULT;
        // Without the extra emrId is 0, and that 0 is still passed on to search and chat.
        emrId = getIntent().getLongExtra("emrId", 0);

        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        toolbar.setNavigationIcon(R.drawable.back);
        toolbar.setNavigationOnClickListener(new FriendsBackListener(this));
        // Picking a friend to share with shows only the friends.
        boolean select = MODE_SELECT.equals(mode);
        title.setText(select ? "选择好友" : "通讯录");
        FriendsNavClickListener nav = new FriendsNavClickListener(this);
        // Both entries share one click listener, which tells them apart by view.
        for (int id : new int[]{R.id.new_friend, R.id.group}) {
            findViewById(id).setOnClickListener(nav);
            findViewById(id).setVisibility(select ? View.GONE : View.VISIBLE);
        }
        findViewById(R.id.add_friend).setVisibility(select ? View.GONE : View.VISIBLE);
        swipe.setOnRefreshListener(new FriendsRefreshListener(this));
        // The spinner shows at once; refreshFriends turns it off right away when there is no
        // network.
        swipe.setRefreshing(true);
        refreshFriends();
    }

    @Override protected void onResume() {
        super.onResume();
        // Only new-message events are subscribed, and only while the screen is in the foreground.
        EMChatManager.getInstance().registerEventListener(eventListener, new EMNotifierEvent.Event[]{EMNotifierEvent.Event.EventNewMessage});
        // The stored friends, at once; the server's come through refreshFriends.
        friendInteractor.fetchFriendList(new FriendsSilentLoadCallback(this));
    }

    @Override protected void onPause() {
        EMChatManager.getInstance().unregisterEventListener(eventListener);
        super.onPause();
    }

    /** Loads the friends from the server; FriendsLoadCallback stops the spinner. */
    void refreshFriends() {
        // With no network the spinner stops here, because no callback would stop it.
        if (!NetworkUtil.isNetworkAvailable(this)) {
            swipe.setRefreshing(false);
            showToast(getString(R.string.net_none));
            return;
        }
        friendInteractor.loadFriends(new FriendsLoadCallback(this));
    }

    @OnItemClick(R.id.listView)
    void onFriendItemClick(int position) {
        // FriendItemClickListener decides by the mode.
        new FriendItemClickListener(adapter, this, position).onClick(listView);
    }

    @OnItemLongClick(R.id.listView)
    boolean itemLongClick(int position) {
        // Returning false outside default mode leaves the long press unhandled, so select mode has
        // no remove menu.
        if (!MODE_DEFAULT.equals(mode)) return false;
        View view = getLayoutInflater().inflate(R.layout.context_menu_edit_remark, null);
        AlertDialog dialog = new AlertDialog.Builder(this).setView(view)
                .setNegativeButton(R.string.chat_cancel, new DialogDismissListener(this)).show();
        // The friend is taken at tap time, so the listener keeps the right one even if the list
        // changes.
        view.findViewById(R.id.tv_remove).setOnClickListener(new RemoveFriendConfirmListener(this, dialog, adapter.getFriend(position)));
        return true;
    }

    @OnTouch(R.id.search_bar)
    boolean onSearchBarTouch(View view, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            Intent intent = new Intent(this, FriendsSearchActivity.class);
            intent.putExtra("mode", mode);
            intent.putExtra("emrId", emrId);
            startActivityForResult(intent, REQUEST_SEARCH);
        }
        // Every touch is consumed so the bar never acts as a normal view; only the finger lifting
        // opens search.
        return true;
    }

    @OnClick(R.id.add_friend)
    void onAddFriendClick() {
        startActivity(new Intent(this, AddFriendActivity.class));
    }

    /**
     * On any other result, or a cancel, the list stays open.
     */
    @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A friend picked on the search screen has the record already.
        if (requestCode == REQUEST_SEARCH && resultCode == RESULT_OK) finish();
    }

    void openFriend(int position) {
        // getUid() is unboxed here, so a friend with a null uid would throw.
        startActivity(new Intent(this, FriendInfoActivity.class).putExtra("uid", adapter.getFriend(position).getUid().longValue()));
    }

    /** Opens the chat with this friend, sharing the record when there is one. */
    void selectFriend(long uid) {
        Intent intent = new Intent(this, ChatActivity.class);
        intent.putExtra("userId", String.valueOf(uid));
        intent.putExtra("chatType", 1);
        // emrId goes along even when it is 0; finishing removes this list from the back stack.
        intent.putExtra("emrId", emrId);
        startActivity(intent);
        finish();
    }

    void showDeleteDialog(Friend friend) {
        TipDialog dialog = new TipDialog(this);
        dialog.setContent("确定删除好友" + displayName(friend.getUser()) + "吗？");
        dialog.setCallback(new RemoveFriendDialogListener(this, friend));
        dialog.show();
    }

    public void showToast(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    void showLoading(String message) {
        hideLoading();
        // Closing any earlier dialog first means only one is ever held.
        progressDialog = ProgressDialogs.showProgressDialog(this, null, message);
    }

    void hideLoading() {
        if (progressDialog != null) progressDialog.dismiss();
        progressDialog = null;
    }

    static String displayName(User user) {
        // A null user and a null username both give "", so callers never see null text.
        return user == null || user.getUsername() == null ? "" : user.getUsername();
    }

    /** Fills a friend_item row (also the search screen's rows). */
    static View bindRow(Context context, View row, ViewGroup parent, User user, ImageLoader loader, DisplayImageOptions options) {
        // A recycled row is reused, and a new one is inflated only when there is none.
        if (row == null) row = LayoutInflater.from(context).inflate(R.layout.friend_item, parent, false);
        ((TextView) row.findViewById(R.id.tv_name)).setText(displayName(user));
        ((TextView) row.findViewById(R.id.tv_hospital)).setText(user == null ? "" : user.getHospital());
        showHead(user, (ImageView) row.findViewById(R.id.img_head), loader, options);
        return row;
    }

    static void showHead(User user, ImageView view, ImageLoader loader, DisplayImageOptions options) {
        String url = user == null ? null : user.getHeadImgSmall();
        // isValidUrl is false for null, so a missing user or head URL takes the default-image
        // branch.
        if (URLUtil.isValidUrl(url)) {
            loader.displayImage(url, view, options);
        } else {
            // Stops any pending load on a recycled view, so a previous user's head cannot arrive
            // after the default image has been set.
            loader.cancelDisplayTask(view);
            view.setImageResource(R.drawable.def_head);
        }
    }

    /** The friend rows; a null list shows as empty. */
    static final class MAdapter extends BaseAdapter {
        /**
         * Holds the activity to reach its injected image loader and options when rows are drawn.
         */
        final FriendsActivity activity;
        private final Context context;
        /**
         * Replaced as a whole by setFriends; removeFriend changes this same list in place.
         */
        private List<Friend> friends;

        MAdapter(FriendsActivity activity, Context context, List<Friend> friends) {
            this.activity = activity;
            this.context = context;
            this.friends = friends;
        }

        Friend getFriend(int position) {
            // No null check, unlike getCount, so this is only called for positions below getCount.
            return friends.get(position);
        }

        void setFriends(List<Friend> friends) {
            this.friends = friends;
            notifyDataSetChanged();
        }

        void removeFriend(Friend friend) {
            // Removal uses Friend's equals; a friend not in the list leaves it as it was, but the
            // list is still redrawn.
            friends.remove(friend);
            notifyDataSetChanged();
        }

        @Override public int getCount() {
            return friends == null ? 0 : friends.size();
        }

        @Override public Object getItem(int position) {
            return getFriend(position);
        }

        @Override public long getItemId(int position) {
            // Row ids are positions, so they change whenever the list changes.
            return position;
        }

        @Override public View getView(int position, View view, ViewGroup parent) {
            // getView is only called for positions below getCount, so getFriend does not see a
            // null list here.
            return bindRow(context, view, parent, getFriend(position).getUser(), activity.imageLoader, activity.displayImageOptions);
        }
    }
}
