/*
 * Forwards a click to the contacts activity's onBackPressed, so the view acts like the back key.
 */
package com.daldanor.orthdoctor.chat.ui;

import android.view.View;

final class ContactsBackListener implements View.OnClickListener {

    final ContactsActivity activity;

    ContactsBackListener(ContactsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.onBackPressed();
    }
}
