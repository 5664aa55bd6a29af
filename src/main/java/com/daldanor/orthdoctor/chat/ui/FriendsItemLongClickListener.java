/*
 * Long-click handler for friends list rows that delegates to itemLongClick with the position and
 * returns its result, which tells the list whether the long click was consumed.
 */
package com.daldanor.orthdoctor.chat.ui;

import android.view.View;
import android.widget.AdapterView;

final class FriendsItemLongClickListener implements AdapterView.OnItemLongClickListener {

    final FriendsActivity$$ViewBinder binder;

    private final FriendsActivity activity;

    FriendsItemLongClickListener(FriendsActivity$$ViewBinder binder, FriendsActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public boolean onItemLongClick(AdapterView<?> adapterview, View view, int i, long l) {
        return activity.itemLongClick(i);
    }
}
