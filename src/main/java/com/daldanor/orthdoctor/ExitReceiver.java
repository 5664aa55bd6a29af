/*
 * Broadcast receiver that finishes the receiving Activity when it gets the app's exit action.
 */
package com.daldanor.orthdoctor;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public final class ExitReceiver extends BroadcastReceiver {

    @Override
    public final void onReceive(Context context, Intent intent) {

        if (intent.getAction().equals("com.daldanor.orthdoctor.exit")) {

            // Finishing needs an Activity context; with any other context the broadcast is
            // ignored.
            if (context instanceof Activity) {
                Activity activity = (Activity) context;
                activity.finish();
            }
        }
    }
}
