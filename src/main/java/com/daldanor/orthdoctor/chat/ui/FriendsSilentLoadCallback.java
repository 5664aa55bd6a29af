/*
 * Background friend load callback: a non-null list creates and attaches the adapter on first use
 * or replaces its data afterwards; a null list is ignored, and the swipe refresh spinner is never
 * touched.
 */
package com.daldanor.orthdoctor.chat.ui;

import com.daldanor.orthdoctor.bean.greendao.Friend;

import java.util.List;

final class FriendsSilentLoadCallback implements com.daldanor.orthdoctor.interactors.callback.FriendListListener {

    final FriendsActivity activity;

    FriendsSilentLoadCallback(FriendsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSuccess() {
    }

    @Override
    public final void onFriendsLoaded(List<Friend> fs) {
        if (fs != null) {
            if (activity.adapter == null) {
                activity.adapter = new FriendsActivity.MAdapter(activity, activity.context, fs);
                activity.listView.setAdapter(activity.adapter);
            } else {
                activity.adapter.setFriends(fs);
            }
        }
    }
}
