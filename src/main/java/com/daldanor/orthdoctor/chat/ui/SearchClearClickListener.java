/*
 * Click handler on the friend search screen that passes the view to onClearClick;
 * DebouncingOnClickListener filters rapid repeat clicks before it calls doClick.
 */
package com.daldanor.orthdoctor.chat.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class SearchClearClickListener extends DebouncingOnClickListener {

    final FriendsSearchActivity$$ViewBinder binder;

    private final FriendsSearchActivity activity;

    SearchClearClickListener(FriendsSearchActivity$$ViewBinder binder, FriendsSearchActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public final void doClick(View v) {
        activity.onClearClick(v);
    }
}
