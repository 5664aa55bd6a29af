/*
 * Click handler for one friend row, fixed to the position given at construction; the activity's
 * current mode decides the action.
 */
package com.daldanor.orthdoctor.chat.ui;

import android.content.Context;
import android.view.View;

import com.daldanor.orthdoctor.bean.greendao.Friend;

final class FriendItemClickListener implements View.OnClickListener {

    final FriendsActivity.MAdapter adapter;

    private Context context;

    private int position;

    public FriendItemClickListener(FriendsActivity.MAdapter adapter, Context context, int position) {
        this.adapter = adapter;
        this.context = context;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        // In default mode the row opens that friend; in select mode the friend's uid goes to
        // selectFriend, and getUid().longValue() throws if the uid is null. Any other mode ignores
        // the click.
        if (adapter.activity.mode.equals(FriendsActivity.MODE_DEFAULT)) {
            adapter.activity.openFriend(position);
        } else if (adapter.activity.mode.equals(FriendsActivity.MODE_SELECT)) {
            final Friend friend = adapter.getFriend(position);
            adapter.activity.selectFriend(friend.getUid().longValue());
        }
    }
}
