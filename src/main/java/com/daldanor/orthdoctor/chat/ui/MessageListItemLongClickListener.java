/*
 * Forwards a long press on a conversation row to MessageListView.onItemLongClicked. It returns
 * that boolean, which tells the list whether the long press was consumed.
 */
package com.daldanor.orthdoctor.chat.ui;

import android.view.View;
import android.widget.AdapterView;

final class MessageListItemLongClickListener implements AdapterView.OnItemLongClickListener {
    final MessageListView$$ViewBinder binder;
    private final MessageListView view;

    MessageListItemLongClickListener(MessageListView$$ViewBinder binder, MessageListView view) {
        this.binder = binder;
        this.view = view;
    }

    @Override
    public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
        return this.view.onItemLongClicked(position);
    }
}
