/*
 * Routes a tap on the new-friend screen's back control through the activity's onBackPressed, so it
 * acts like the system back key.
 */
package com.daldanor.orthdoctor.chat.ui;

import android.view.View;

final class NewFriendBackClickListener implements View.OnClickListener {
    private final NewFriendActivity activity;

    NewFriendBackClickListener(NewFriendActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.onBackPressed();
    }
}
