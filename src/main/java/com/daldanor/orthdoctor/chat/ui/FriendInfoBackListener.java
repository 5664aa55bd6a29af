/*
 * Forwards a click to the friend-info activity's onBackPressed, so the view acts like the back
 * key.
 */
package com.daldanor.orthdoctor.chat.ui;

import android.view.View;

final class FriendInfoBackListener implements View.OnClickListener {

    final FriendInfoActivity activity;

    FriendInfoBackListener(FriendInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.onBackPressed();
    }
}
