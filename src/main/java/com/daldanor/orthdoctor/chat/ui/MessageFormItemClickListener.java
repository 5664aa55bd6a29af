/*
 * Forwards a tapped row position in the message-form list to the activity's onItemClick. The
 * AdapterView, row view and id are dropped, so the activity works from the position alone.
 */
package com.daldanor.orthdoctor.chat.ui;

import android.view.View;
import android.widget.AdapterView;

final class MessageFormItemClickListener implements AdapterView.OnItemClickListener {
    final MessageFormActivity$$ViewBinder binder;
    private final MessageFormActivity activity;

    MessageFormItemClickListener(MessageFormActivity$$ViewBinder binder, MessageFormActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        this.activity.onItemClick(position);
    }
}
