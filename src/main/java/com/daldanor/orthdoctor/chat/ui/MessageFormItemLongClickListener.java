/*
 * Forwards a long press on a message-form row to the activity's onItemLongClick. It returns the
 * activity's boolean, which tells the list whether the long press was consumed.
 */
package com.daldanor.orthdoctor.chat.ui;

import android.view.View;
import android.widget.AdapterView;

final class MessageFormItemLongClickListener implements AdapterView.OnItemLongClickListener {
    final MessageFormActivity$$ViewBinder binder;
    private final MessageFormActivity activity;

    MessageFormItemLongClickListener(MessageFormActivity$$ViewBinder binder, MessageFormActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
        return this.activity.onItemLongClick(position);
    }
}
