/*
 * List item click handler for the friends screen that passes only the clicked position to
 * onFriendItemClick; the view and row id are not used.
 */
package com.daldanor.orthdoctor.chat.ui;

import android.view.View;
import android.widget.AdapterView;

final class FriendsItemClickListener implements AdapterView.OnItemClickListener {

    final FriendsActivity$$ViewBinder binder;

    private final FriendsActivity activity;

    FriendsItemClickListener(FriendsActivity$$ViewBinder binder, FriendsActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public final void onItemClick(AdapterView<?> adapterview, View view, int i, long l) {
        activity.onFriendItemClick(i);
    }
}
