/*
 * Forwards a long press on a select-friend row to the activity's itemLongClick. It returns the
 * activity's boolean, which tells the list whether the long press was consumed.
 */
package com.daldanor.orthdoctor.chat.ui;

import android.view.View;
import android.widget.AdapterView;

final class SelectFriendItemLongClickListener implements AdapterView.OnItemLongClickListener {
    final SelectFriendActivity$$ViewBinder binder;
    private final SelectFriendActivity activity;

    SelectFriendItemLongClickListener(SelectFriendActivity$$ViewBinder binder, SelectFriendActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
        return this.activity.itemLongClick(position);
    }
}
