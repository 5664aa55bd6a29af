/*
 * Forwards a click to the edit-friend activity's onBackPressed, so the view acts like the back
 * key.
 */
package com.daldanor.orthdoctor.chat.ui;

import android.view.View;

final class EditFriendBackListener implements View.OnClickListener {

    final EditFriendActivity activity;

    EditFriendBackListener(EditFriendActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.onBackPressed();
    }
}
