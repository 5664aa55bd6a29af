/*
 * Shows one friend's profile and offers chat, remark editing and deletion. onCreate reads "uid"
 * once. onResume looks the friend up again through FriendInteractor and fills the views, so
 * changes made on other screens show up on return. The "more" button opens a lazily built popup
 * whose items start EditFriendActivity or begin deletion. showDeleteDialog, showToast and the
 * loading helpers are package-level so the listener classes can call them on this activity.
 */
package com.daldanor.orthdoctor.chat.ui;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.daldanor.orthdoctor.R;
import com.daldanor.orthdoctor.bean.greendao.Friend;
import com.daldanor.orthdoctor.bean.greendao.User;
import com.daldanor.orthdoctor.chat.util.ProgressDialogs;
import com.daldanor.orthdoctor.interactors.FriendInteractor;
import com.daldanor.orthdoctor.interactors.InteractorModule;
import com.daldanor.orthdoctor.ui.BaseActivity;
import com.daldanor.orthdoctor.ui.customview.TipDialog;
import com.daldanor.orthdoctor.ui.customview.TogglePopupWindow;
import com.daldanor.orthdoctor.util.AppUtils;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import javax.inject.Inject;

/**
 * One friend: head, name, hospital and place, a chat button, and a menu to change the remark or
 * delete the friend. Extra: "uid" (long).
 */
public class FriendInfoActivity extends BaseActivity {
    @Bind(R.id.toolbar) Toolbar toolbar;
    @Bind(R.id.action_bar_title) TextView title;
    @Bind(R.id.img_head) ImageView img_head;
    @Bind(R.id.tv_name) TextView tv_name;
    @Bind(R.id.tv_hospital) TextView tv_hospital;
    @Bind(R.id.tv_occup) TextView tv_occup;
    @Bind(R.id.tv_prov) TextView tv_prov;
    @Inject FriendInteractor friendInteractor;
    @Inject ImageLoader imageLoader;
    @Inject DisplayImageOptions displayImageOptions;
    /**
     * Kept so the anonymous popup listener can start an activity with this screen as its context.
     */
    FriendInfoActivity context;
    /**
     * Set in each onResume; showDeleteDialog reads it, so it is non-null once the screen has
     * resumed.
     */
    Friend friend;
    private long uid;
    /**
     * Built on the first menu tap and then reused.
     */
    private TogglePopupWindow popup;
    private ProgressDialog progressDialog;

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        setContentView(R.layout.activity_friend_info);
        ButterKnife.bind(this);
        AppUtils.injectObject(this, this, new InteractorModule());
        // A missing extra gives 0; onResume then finds no friend and closes the screen.
        uid = getIntent().getLongExtra("uid", 0);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        toolbar.setNavigationIcon(R.drawable.back);
        toolbar.setNavigationOnClickListener(new FriendInfoBackListener(this));
        title.setText("详细资料");
    }

    /** Read again on every return, so a new remark shows and a deleted friend closes the screen. */
    @Override protected void onResume() {
        super.onResume();
        friend = friendInteractor.getFriend(uid);
        if (friend == null) {
            finish();
            return;
        }
        // The user may be null; every field below falls back to an empty string or, for the head,
        // the default image.
        User user = friend.getUser();
        tv_name.setText(FriendsActivity.displayName(user));
        tv_hospital.setText(user == null ? "" : user.getHospital());
        tv_occup.setText(user == null ? "" : user.getOccupation());
        tv_prov.setText(user == null ? "" : user.getProv());
        FriendsActivity.showHead(user, img_head, imageLoader, displayImageOptions);
    }

    @OnClick(R.id.btn_chat)
    void onClickChat(View view) {
        Intent intent = new Intent(this, ChatActivity.class);
        // The chat screen takes the id as a string; chatType 1 is the value this file uses for a
        // one-to-one chat with a friend.
        intent.putExtra("userId", String.valueOf(uid));
        intent.putExtra("chatType", 1);
        startActivity(intent);
    }

    @OnClick(R.id.menu_more)
    void onMoreClick(View anchor) {
        // The popup's view and listeners are set up only once; later taps reuse them.
        if (popup == null) {
            View view = getLayoutInflater().inflate(R.layout.friend_info_popup, null);
            popup = new TogglePopupWindow(this, view);
            view.findViewById(R.id.popup_remark).setOnClickListener(new View.OnClickListener() {
                @Override public void onClick(View v) {
                    // Dismissed first, so the popup is gone when the user returns from the edit
                    // screen.
                    popup.dismiss();
                    startActivity(new Intent(context, EditFriendActivity.class).putExtra("uid", uid));
                }
            });
            // Deletion is routed through DeleteFriendConfirmListener, which gets the popup so it
            // can close it.
            view.findViewById(R.id.popup_delete).setOnClickListener(new DeleteFriendConfirmListener(this, popup));
        }
        // A tap opens the popup below the anchor, or closes it if it is already showing.
        popup.toggleDropDown(anchor);
    }

    void showDeleteDialog() {
        TipDialog dialog = new TipDialog(this);
        // The name comes from the friend loaded in the last onResume.
        dialog.setContent("确定删除好友" + FriendsActivity.displayName(friend.getUser()) + "吗？");
        dialog.setCallback(new DeleteFriendDialogListener(this));
        dialog.show();
    }

    void showToast(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    void showLoading(String message) {
        // Any earlier dialog is closed first, so at most one is ever held.
        hideLoading();
        progressDialog = ProgressDialogs.showProgressDialog(this, null, message);
    }

    void hideLoading() {
        if (progressDialog != null) progressDialog.dismiss();
        // Cleared so a second call, or a later showLoading, does not dismiss a stale dialog.
        progressDialog = null;
    }
}
