/*
 * Caches the header and name TextViews of a contact row so ContactAdapter can reuse them.
 */
package com.daldanor.orthdoctor.chat.ui;

import android.widget.TextView;

final class ContactViewHolder {

    final ContactAdapter adapter;

    TextView titleView;

    TextView nameView;

    ContactViewHolder(ContactAdapter adapter) {
        this.adapter = adapter;
    }
}
