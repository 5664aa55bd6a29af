/*
 * Click handler for the add-friend screen that calls onContactsClicked; DebouncingOnClickListener
 * filters rapid repeat clicks before it calls doClick.
 */
package com.daldanor.orthdoctor.chat.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class ContactsClickListener extends DebouncingOnClickListener {

    final AddFriendActivity$$ViewBinder binder;

    private final AddFriendActivity activity;

    ContactsClickListener(AddFriendActivity$$ViewBinder binder, AddFriendActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public final void doClick(View view) {
        activity.onContactsClicked();
    }
}
