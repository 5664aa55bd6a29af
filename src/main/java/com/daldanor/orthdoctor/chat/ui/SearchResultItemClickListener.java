/*
 * Item click handler for friend search results that passes only the row position to
 * onFriendItemClick, ignoring the view and row id.
 */
package com.daldanor.orthdoctor.chat.ui;

import android.view.View;
import android.widget.AdapterView;

final class SearchResultItemClickListener implements AdapterView.OnItemClickListener {

    final FriendsSearchActivity$$ViewBinder binder;

    private final FriendsSearchActivity activity;

    SearchResultItemClickListener(FriendsSearchActivity$$ViewBinder binder, FriendsSearchActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public final void onItemClick(AdapterView<?> adapterview, View view, int i, long l) {
        activity.onFriendItemClick(i);
    }
}
