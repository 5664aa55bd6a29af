/*
 * Pull-to-refresh handler that calls refreshFriends on the friends activity when the user swipes
 * down.
 */
package com.daldanor.orthdoctor.chat.ui;

import android.support.v4.widget.SwipeRefreshLayout;

final class FriendsRefreshListener implements SwipeRefreshLayout.OnRefreshListener {

    final FriendsActivity activity;

    FriendsRefreshListener(FriendsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onRefresh() {
        activity.refreshFriends();
    }
}
