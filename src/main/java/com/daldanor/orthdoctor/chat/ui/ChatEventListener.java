/*
 * Receives easemob notifier events for the friends screen and only writes a debug log line, tagged
 * with the activity's tag, for each event.
 */
package com.daldanor.orthdoctor.chat.ui;

import com.easemob.EMEventListener;
import com.easemob.EMNotifierEvent;
import com.easemob.util.EMLog;

final class ChatEventListener implements EMEventListener {

    final FriendsActivity activity;

    ChatEventListener(FriendsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onEvent(EMNotifierEvent notifierevent) {
        EMLog.d(activity.tag, "HXSDKHelper: receive the event");
    }
}
