/*
 * Logs a debug line under the activity's tag for every EaseMob notifier event it receives. The
 * event itself is not inspected, and nothing else changes.
 */
package com.daldanor.orthdoctor.chat.ui;

import com.easemob.EMEventListener;
import com.easemob.EMNotifierEvent;
import com.easemob.util.EMLog;

final class SelectFriendEventListener implements EMEventListener {
    private final SelectFriendActivity activity;

    SelectFriendEventListener(SelectFriendActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onEvent(EMNotifierEvent event) {
        EMLog.d(this.activity.tag, "HXSDKHelper: receive the event");
    }
}
