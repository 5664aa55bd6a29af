/*
 * Forwards a tapped conversation row's position to MessageListView.onItemClicked. The AdapterView
 * and id are ignored, so the position has to match the order the list currently shows.
 */
package com.daldanor.orthdoctor.chat.ui;

import android.view.View;
import android.widget.AdapterView;

final class MessageListItemClickListener implements AdapterView.OnItemClickListener {
    final MessageListView$$ViewBinder binder;
    private final MessageListView view;

    MessageListItemClickListener(MessageListView$$ViewBinder binder, MessageListView view) {
        this.binder = binder;
        this.view = view;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        this.view.onItemClicked(position);
    }
}
