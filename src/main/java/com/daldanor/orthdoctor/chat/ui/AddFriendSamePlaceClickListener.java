/*
 * Forwards a tap to the add-friend activity's onSamePlaceClicked. DebouncingOnClickListener drops
 * clicks that come too close together, so a quick double tap runs doClick once.
 */
package com.daldanor.orthdoctor.chat.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class AddFriendSamePlaceClickListener extends DebouncingOnClickListener {
    final AddFriendActivity$$ViewBinder binder;
    private final AddFriendActivity activity;

    AddFriendSamePlaceClickListener(AddFriendActivity$$ViewBinder binder, AddFriendActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onSamePlaceClicked();
    }
}
