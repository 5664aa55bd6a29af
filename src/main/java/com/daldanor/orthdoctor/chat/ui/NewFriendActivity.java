/*
 * Screen that lists incoming and outgoing friend requests. onCreate sets the layout, binds the
 * views, injects the interactor and image loader, clears the new-friend flag and count, registers
 * for EventBus events and sets up the toolbar. It then asks the interactor for the friend list
 * through a callback. The progress and toast helpers are package-private, so the listeners and the
 * callback in this package can use them.
 */
package com.daldanor.orthdoctor.chat.ui;

import android.animation.AnimatorInflater;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.daldanor.orthdoctor.R;
import com.daldanor.orthdoctor.chat.util.ProgressDialogs;
import com.daldanor.orthdoctor.holder.Flag;
import com.daldanor.orthdoctor.interactors.FriendInteractor;
import com.daldanor.orthdoctor.interactors.InteractorModule;
import com.daldanor.orthdoctor.ui.BaseActivity;
import com.daldanor.orthdoctor.util.AppUtils;
import com.daldanor.orthdoctor.util.Preferences;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import de.greenrobot.event.EventBus;

import javax.inject.Inject;

public class NewFriendActivity extends BaseActivity {

    /**
     * The activity keeps a reference to itself, which is set in onCreate.
     */
    NewFriendActivity activity;
    private ProgressDialog progressDialog;
    @Bind(R.id.toolbar) Toolbar toolbar;
    @Inject FriendInteractor friendInteractor;
    @Bind(R.id.action_bar_title) TextView title;
    @Inject ImageLoader imageLoader;
    @Inject DisplayImageOptions displayImageOptions;
    @Bind(R.id.listView) ListView listView;
    NewFriendActivity$MAdapter adapter;

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        setContentView(R.layout.em_activity_new_friends_msg);
        // The views must be bound after setContentView and before the toolbar and title are used
        // below.
        ButterKnife.bind(this);
        // Injection must finish before loadFriendList runs, because friendInteractor is null until
        // then.
        AppUtils.injectObject(this, this, new InteractorModule());

        Preferences.setHasNewFriendsMsg(this, false);

        // 清空新的朋友请求数
        Preferences.resetNewFriendsMsgNum(this);

        // 注册消息事件
        EventBus.getDefault().register(this);

        // The registration made above is undone in onDestroy, so the bus does not keep the
        // destroyed activity.
        setSupportActionBar(toolbar);
        toolbar.setNavigationOnClickListener(new NewFriendBackClickListener(this));
        // The value -1 is the ARGB int 0xFFFFFFFF, opaque white.
        toolbar.setTitleTextColor(-1);
        final ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setDisplayShowTitleEnabled(true);
        AnimatorInflater.loadAnimator(this, R.animator.custom_appear);
        actionBar.setHomeAsUpIndicator(R.drawable.back);
        actionBar.setTitle("");

        title.setText("新的朋友");

        friendInteractor.loadFriendList(new NewFriendListCallback(this));
    }

    public void onEventMainThread(Flag flag) {
    }

    @Override protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    void showToast(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * Any open dialog is dismissed first, so at most one progress dialog is shown at a time.
     */
    void showProgress(String message) {
        dismissProgress();
        progressDialog = ProgressDialogs.showProgressDialog(this, null, message);
    }

    void dismissProgress() {
        if (progressDialog != null) progressDialog.dismiss();
        progressDialog = null;
    }

    public void back(View view) {
        finish();
    }

    /**
     * Every way of closing goes through finish, including back and the toolbar listener, so they
     * all play the slide-out-to-right animation.
     */
    @Override public void finish() {
        super.finish();
        overridePendingTransition(0, R.anim.slide_out_to_right);

    }

}
