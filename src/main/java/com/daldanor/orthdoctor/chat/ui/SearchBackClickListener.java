/*
 * Click handler on the friend search screen that passes the view to onBackClick;
 * DebouncingOnClickListener filters rapid repeat clicks before it calls doClick.
 */
package com.daldanor.orthdoctor.chat.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class SearchBackClickListener extends DebouncingOnClickListener {

    final FriendsSearchActivity$$ViewBinder binder;

    private final FriendsSearchActivity activity;

    SearchBackClickListener(FriendsSearchActivity$$ViewBinder binder, FriendsSearchActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public final void doClick(View view) {
        activity.onBackClick(view);
    }
}
