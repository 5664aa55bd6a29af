/*
 * Routes clicks on the friends screen entries by view id: new_friend opens NewFriendActivity and
 * group opens GroupsActivity.
 */
package com.daldanor.orthdoctor.chat.ui;

import android.content.Intent;
import android.view.View;

import com.daldanor.orthdoctor.R;

public final class FriendsNavClickListener implements View.OnClickListener {

    final FriendsActivity activity;

    protected FriendsNavClickListener(FriendsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Views with any other id fall through the switch and do nothing, so one instance can be
        // attached to several views.
        switch (view.getId()) {
            case R.id.new_friend:
                activity.startActivity(new Intent(activity.context,
                        com.daldanor.orthdoctor.chat.ui.NewFriendActivity.class));
                break;
            case R.id.group:
                activity.startActivity(new Intent(activity.context,
                        com.daldanor.orthdoctor.chat.ui.GroupsActivity.class));
                break;
        }
    }
}
