/*
 * Matches the clicked view by resource id, so one instance can serve several views of the groups
 * screen. The new screen is started with the groups activity as its context.
 */
package com.daldanor.orthdoctor.chat.ui;

import android.content.Intent;
import android.view.View;

import com.daldanor.orthdoctor.R;

/**
 * The "new group" header opens SelectFriendActivity; other view ids are ignored.
 */
public final class GroupsViewClickListener implements View.OnClickListener {
	private final GroupsActivity activity;

	protected GroupsViewClickListener(GroupsActivity activity) {
		this.activity = activity;
	}

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.new_group) {
            activity.startActivity(new Intent(activity, SelectFriendActivity.class));
        }
    }
}
