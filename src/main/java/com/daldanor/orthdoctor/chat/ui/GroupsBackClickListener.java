/*
 * Routes a tap on the groups screen's back control through the activity's onBackPressed, so it
 * acts like the system back key.
 */
package com.daldanor.orthdoctor.chat.ui;

import android.view.View;

final class GroupsBackClickListener implements View.OnClickListener {
    private final GroupsActivity activity;

    GroupsBackClickListener(GroupsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.onBackPressed();
    }
}
