/*
 * Three entry points feed one search: typed text, the current doctor's hospital, and a number
 * picked from ContactsActivity. search checks the query and the network, then calls
 * friendInteractor.searchFriends with the activity as listener. Results land in the adapter. A tap
 * on a row's button comes back into addFriend, which either refuses with a toast or sends the
 * request. The adapter keeps a reference to the activity, which it uses to reach addFriend and the
 * injected image loader and display options.
 */
package com.daldanor.orthdoctor.chat.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.daldanor.orthdoctor.R;
import com.daldanor.orthdoctor.bean.greendao.Doctor;
import com.daldanor.orthdoctor.bean.greendao.Friend;
import com.daldanor.orthdoctor.bean.greendao.User;
import com.daldanor.orthdoctor.interactors.DoctorInteractor;
import com.daldanor.orthdoctor.interactors.FriendInteractor;
import com.daldanor.orthdoctor.interactors.InteractorModule;
import com.daldanor.orthdoctor.interactors.callback.ActionCallback;
import com.daldanor.orthdoctor.interactors.callback.FriendListListener;
import com.daldanor.orthdoctor.ui.BaseActivity;
import com.daldanor.orthdoctor.util.AppUtils;
import com.daldanor.orthdoctor.util.NetworkUtil;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

import javax.inject.Inject;

/**
 * Finds doctors on the server by name, phone or hospital (typed, the same hospital as mine, or a
 * phone contact) and sends a friend request to one.
 */
public class AddFriendActivity extends BaseActivity implements FriendListListener {
    private static final int REQUEST_CONTACT = 1;

    @Bind(R.id.toolbar) Toolbar toolbar;
    @Bind(R.id.action_bar_title) TextView title;
    @Bind(R.id.search_et) EditText search_et;
    @Bind(R.id.listView) ListView listView;
    @Inject FriendInteractor friendInteractor;
    @Inject DoctorInteractor doctorInteractor;
    @Inject ImageLoader imageLoader;
    @Inject DisplayImageOptions displayImageOptions;
    /**
     * The adapter gets the activity itself so rows can call addFriend and read imageLoader and
     * displayImageOptions. Those fields are null until onCreate has injected them. Rows are drawn
     * only after setFriends, which comes later.
     */
    private final MAdapter adapter = new MAdapter(this);

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_friend);
        // Views are bound before injection, and both happen before the toolbar is used.
        // setSupportActionBar would get null without the binding.
        ButterKnife.bind(this);
        // Fills the @Inject fields that search, addFriend and row drawing depend on.
        AppUtils.injectObject(this, this, new InteractorModule());
        setSupportActionBar(toolbar);
        // The action bar's own title is hidden; the text is set on the custom title view instead.
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        toolbar.setNavigationIcon(R.drawable.back);
        toolbar.setNavigationOnClickListener(new AddFriendBackClickListener(this));
        title.setText("添加好友");
        listView.setAdapter(adapter);
    }

    @OnClick(R.id.btn_search)
    void onSearchClicked() {
        // Surrounding spaces are removed, so input made only of spaces becomes empty and gets the
        // prompt toast rather than a server search.
        search(search_et.getText().toString().trim());
    }

    /** Doctors of my hospital. */
    @OnClick(R.id.same_place)
    void onSamePlaceClicked() {
        Doctor doctor = doctorInteractor.getCurrentDoctor();
        // A missing doctor and a doctor with no hospital both end up empty. Either way the user
        // gets the toast and no search runs.
        String hospital = doctor == null ? null : doctor.getHospital();
        if (TextUtils.isEmpty(hospital)) {
            showToast("请先在个人资料中填写医院");
        } else {
            // The hospital is also written into the search field, so the user can see what was
            // searched.
            search_et.setText(hospital);
            search(hospital);
        }
    }

    @OnClick(R.id.contacts)
    void onContactsClicked() {
        startActivityForResult(new Intent(this, ContactsActivity.class), REQUEST_CONTACT);
    }

    /** A picked phone contact is searched by number. */
    @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CONTACT && resultCode == RESULT_OK) {
            // data is read only on RESULT_OK. The contact's number replaces the field text and
            // then goes through the normal click path, where it is trimmed and checked.
            search_et.setText(data.getStringExtra("account"));
            onSearchClicked();
        }
    }

    private void search(String query) {
        // Checks run in a fixed order, empty query first and then the network, so no request is
        // made while offline.
        if (TextUtils.isEmpty(query)) {
            showToast("请输入姓名、手机号或医院");
        } else if (!NetworkUtil.isNetworkAvailable(this)) {
            showToast(getString(R.string.net_none));
        } else {
            // The activity is the listener, so answers come back in onFriendsLoaded or onSuccess.
            friendInteractor.searchFriends(query, this);
        }
    }

    @Override public void onFriendsLoaded(List<Friend> found) {
        // The new list replaces the old one. An empty result clears earlier rows and then shows
        // the not-found toast.
        adapter.setFriends(found);
        if (found.isEmpty()) showToast("没有找到相关医生");
    }

    /** The search came back with an error. */
    @Override public void onSuccess() {
        showToast("搜索失败，请稍后再试");
    }

    /** Sends the request; an old client of the other side only gets a note to upgrade. */
    void addFriend(Friend friend) {
        // Whether the doctor is already a friend depends on the local friend record. Only status
        // "111" gives the already-friends toast; any other status, or no record at all, goes on.
        Friend mine = friendInteractor.getFriend(friend.getUid());
        if (mine != null && "111".equals(mine.getStatus())) {
            showToast("已是好友");
        } else if (Boolean.FALSE.equals(friend.getSupportFriendAdd())) {
            friendInteractor.deleteLocalFriend(friend.getUid());
            showToast("对方版本过低，已提醒对方升级");
        } else {
            // acceptFriend is the call that sends the request from here. Its callback shows either
            // the sent toast or the server's message.
            friendInteractor.acceptFriend(friend, new ActionCallback() {
                @Override public void onSuccess() {
                    showToast("好友申请已发送");
                }

                @Override public void onError(String msg) {
                    showToast(msg);
                }
            });
        }
    }

    void showToast(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    /** The doctors found, in friend_apply_item rows with an add button. */
    static final class MAdapter extends BaseAdapter implements View.OnClickListener {
        final AddFriendActivity activity;
        private List<Friend> friends;

        MAdapter(AddFriendActivity activity) {
            this.activity = activity;
        }

        /**
         * The list is kept by reference, not copied. notifyDataSetChanged makes the ListView ask
         * for rows again.
         */
        void setFriends(List<Friend> friends) {
            this.friends = friends;
            notifyDataSetChanged();
        }

        @Override public int getCount() {
            // The list has zero rows until the first search returns, because friends starts out
            // null.
            return friends == null ? 0 : friends.size();
        }

        @Override public Friend getItem(int position) {
            return friends.get(position);
        }

        @Override public long getItemId(int position) {
            return position;
        }

        @Override public View getView(int position, View view, ViewGroup parent) {
            Context context = parent.getContext();
            // Recycled rows are reused as they are. Every text, the head image and the button's
            // tag are set again below, so a reused row never keeps an earlier doctor's data.
            if (view == null) view = LayoutInflater.from(context).inflate(R.layout.friend_apply_item, parent, false);
            User user = getItem(position).getUser();
            ((TextView) view.findViewById(R.id.tv_name)).setText(FriendsActivity.displayName(user));
            ((TextView) view.findViewById(R.id.tv_prov)).setText(user.getProv());
            ((TextView) view.findViewById(R.id.tv_occup)).setText(user.getOccupation());
            ((TextView) view.findViewById(R.id.tv_hospital)).setText(user.getHospital());
            FriendsActivity.showHead(user, (ImageView) view.findViewById(R.id.img_head), activity.imageLoader, activity.displayImageOptions);
            Button btn = (Button) view.findViewById(R.id.btn);
            btn.setText("添加");
            // The row position stored in the tag tells the single shared listener which row was
            // tapped.
            btn.setTag(position);
            btn.setOnClickListener(this);
            return view;
        }

        @Override public void onClick(View button) {
            // The friend is looked up at tap time. If the list has been replaced since the row was
            // drawn, the same position points into the new list.
            activity.addFriend(getItem((Integer) button.getTag()));
        }
    }
}
