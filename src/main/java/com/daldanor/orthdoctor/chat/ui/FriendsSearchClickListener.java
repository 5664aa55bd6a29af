/*
 * Handles a tap on one friend row of the search list. The row position is fixed when the listener
 * is built.
 */
package com.daldanor.orthdoctor.chat.ui;

import android.content.Context;
import android.view.View;

import com.daldanor.orthdoctor.bean.greendao.Friend;

final class FriendsSearchClickListener implements View.OnClickListener {
    final FriendsSearchActivity.MAdapter adapter;
    private Context context;
    private int position;

    public FriendsSearchClickListener(FriendsSearchActivity.MAdapter adapter, Context context, int position){
        this.adapter = adapter;
        this.context = context;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // The activity's mode picks the action. The default mode opens the friend at this
        // position, select mode passes that friend's uid to onFriendSelected, and any other mode
        // does nothing.
        if(this.adapter.activity.mode.equals(FriendsActivity.MODE_DEFAULT)) {
            this.adapter.activity.onFriendClick(this.position);
        } else if(this.adapter.activity.mode.equals(FriendsActivity.MODE_SELECT)) {
            Friend friend = this.adapter.getFriend(this.position);
            this.adapter.activity.onFriendSelected(friend.getUid().longValue());
        }
    }
}
