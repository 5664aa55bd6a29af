/*
 * Forwards a tapped row position in the select-friend list to the activity's onFriendItemClick.
 * The AdapterView, row view and id are dropped, so the activity works from the position alone.
 */
package com.daldanor.orthdoctor.chat.ui;

import android.view.View;
import android.widget.AdapterView;

final class SelectFriendItemClickListener implements AdapterView.OnItemClickListener {
    final SelectFriendActivity$$ViewBinder binder;
    private final SelectFriendActivity activity;

    SelectFriendItemClickListener(SelectFriendActivity$$ViewBinder binder, SelectFriendActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        this.activity.onFriendItemClick(position);
    }
}
