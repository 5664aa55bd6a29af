/*
 * Passes the tapped row position of the groups list to the activity's onFriendItemClick. The view
 * and row id arguments are dropped, so the position alone identifies the group.
 */
package com.daldanor.orthdoctor.chat.ui;

import android.view.View;
import android.widget.AdapterView;

final class GroupsItemClickListener implements AdapterView.OnItemClickListener {
    final GroupsActivity$$ViewBinder binder;
    private final GroupsActivity activity;

    GroupsItemClickListener(GroupsActivity$$ViewBinder binder, GroupsActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        this.activity.onFriendItemClick(position);
    }
}
