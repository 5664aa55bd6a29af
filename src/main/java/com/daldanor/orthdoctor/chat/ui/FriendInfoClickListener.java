/*
 * Click handler for the friend-info screen that passes the clicked view to onClickChat;
 * DebouncingOnClickListener filters rapid repeat clicks before it calls doClick.
 */
package com.daldanor.orthdoctor.chat.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class FriendInfoClickListener extends DebouncingOnClickListener {

    final FriendInfoActivity$$ViewBinder binder;

    private final FriendInfoActivity activity;

    FriendInfoClickListener(FriendInfoActivity$$ViewBinder binder, FriendInfoActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public final void doClick(View view) {
        activity.onClickChat(view);
    }
}
