/*
 * Routes a tap on the add-friend screen's back control through the activity's onBackPressed, so it
 * acts like the system back key.
 */
package com.daldanor.orthdoctor.chat.ui;

import android.view.View;

final class AddFriendBackClickListener implements View.OnClickListener {
    private final AddFriendActivity activity;

    AddFriendBackClickListener(AddFriendActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.onBackPressed();
    }
}
