/*
 * Touch handler for the friends screen search bar that passes each touch event to onSearchBarTouch
 * and returns its result, which decides whether the event is consumed.
 */
package com.daldanor.orthdoctor.chat.ui;

import android.view.MotionEvent;
import android.view.View;

final class FriendsSearchBarTouchListener implements View.OnTouchListener {

    final FriendsActivity$$ViewBinder binder;

    private final FriendsActivity activity;

    FriendsSearchBarTouchListener(FriendsActivity$$ViewBinder binder, FriendsActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        return activity.onSearchBarTouch(view, motionEvent);
    }
}
