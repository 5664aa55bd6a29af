package com.daldanor.orthdoctor.chat.ui;

import android.view.View;

/**
 * Reads the clicked view's id but takes no action on it.
 */
public final class GroupsViewClickListener implements View.OnClickListener {
	private final GroupsActivity activity;

	protected GroupsViewClickListener(GroupsActivity activity) {
		this.activity = activity;
	}

    @Override
    public void onClick(View v) {
        v.getId();
    }
}
