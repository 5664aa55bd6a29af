package com.daldanor.orthdoctor;

import android.os.Handler;
import android.os.Looper;

import com.daldanor.orthdoctor.ui.IndexActivity;

/**
 * Opens the tab host for a logged-in doctor once the start-up work says his info is complete.
 */
final class StartupHelper {
    private final AppStart start;
    private final Handler handler = new Handler(Looper.getMainLooper());

    StartupHelper(AppStart start) {
        this.start = start;
    }

    final void onInfoComplete() {
        handler.post(new Runnable() {
            @Override
            public void run() {
                start.open(IndexActivity.class);
            }
        });
    }
}
