/*
 * Handles the action button of one new-friend row at a fixed position.
 */
package com.daldanor.orthdoctor.chat.ui;

import android.content.Context;
import android.view.View;

import com.daldanor.orthdoctor.R;
import com.daldanor.orthdoctor.bean.greendao.Friend;

final class NewFriendAcceptClickListener implements View.OnClickListener {
    final NewFriendActivity$MAdapter adapter;
    private int position;
    private Context context;

    public NewFriendAcceptClickListener(NewFriendActivity$MAdapter adapter, Context context, int position) {
        this.adapter = adapter;
        this.context = context;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        Friend friend = this.adapter.getFriend(this.position);
        long id = friend.getUid();
        // Only the R.id.btn view acts. It shows a progress message, then sends applyAddFriend with
        // the friend's uid and the status "111". NewFriendAcceptCallback hides the progress
        // whichever way the request ends.
        switch (v.getId()) {
            case R.id.btn:
                this.adapter.activity.showProgress("正在处理...");
                this.adapter.activity.friendInteractor.applyAddFriend(id, "111", new NewFriendAcceptCallback(this, friend));
                break;
        }
    }
}
