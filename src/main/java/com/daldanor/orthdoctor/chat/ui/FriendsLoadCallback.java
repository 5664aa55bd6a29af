/*
 * Receives friend list loads for the friends screen: the first load creates the adapter and
 * attaches it to the list, later loads replace its data, and both onSuccess and a load stop the
 * swipe refresh spinner.
 */
package com.daldanor.orthdoctor.chat.ui;

import com.daldanor.orthdoctor.bean.greendao.Friend;

import java.util.List;

final class FriendsLoadCallback implements com.daldanor.orthdoctor.interactors.callback.FriendListListener {

    final FriendsActivity activity;

    FriendsLoadCallback(FriendsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSuccess() {
        activity.swipe.setRefreshing(false);
    }

    @Override
    public final void onFriendsLoaded(List<Friend> fs) {
        if (activity.adapter == null) {
            activity.adapter = new FriendsActivity.MAdapter(activity, activity.context, fs);
            activity.listView.setAdapter(activity.adapter);
        } else {
            activity.adapter.setFriends(fs);
        }
        activity.swipe.setRefreshing(false);
    }
}
