/*
 * Forwards a click to the friends activity's onBackPressed, so the view acts like the back key.
 */
package com.daldanor.orthdoctor.chat.ui;

import android.view.View;

final class FriendsBackListener implements View.OnClickListener {

    final FriendsActivity activity;

    FriendsBackListener(FriendsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.onBackPressed();
    }
}
