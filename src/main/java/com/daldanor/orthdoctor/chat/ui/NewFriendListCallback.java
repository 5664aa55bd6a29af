/*
 * Receives the loaded friend list for the new-friend screen. A null list leaves the current
 * adapter in place. Otherwise the list is sorted in place, newest update time first, and wrapped
 * in a new adapter that is set on the list view.
 */
package com.daldanor.orthdoctor.chat.ui;

import com.daldanor.orthdoctor.bean.greendao.Friend;
import com.daldanor.orthdoctor.interactors.callback.FriendListListener;

import java.util.Collections;
import java.util.List;

final class NewFriendListCallback implements FriendListListener {
    private final NewFriendActivity activity;

    NewFriendListCallback(NewFriendActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFriendsLoaded(List<Friend> data) {
        if (data != null) {
            Collections.sort(data, new FriendUpdateTimeComparator(this));
            this.activity.adapter = new NewFriendActivity$MAdapter(this.activity, this.activity.activity, data);
            this.activity.listView.setAdapter(this.activity.adapter);
        }
    }

    /**
     * This does nothing, so only onFriendsLoaded updates the screen.
     */
    @Override
    public void onSuccess() {

    }
}
