/*
 * Forwards a long press on a list row to FileAssistListView.itemLongClick. Its boolean becomes the
 * return value, and true tells Android the press was consumed, so no ordinary click follows.
 */
package com.daldanor.orthdoctor.ui;

import android.view.View;
import android.widget.AdapterView;

final class FileAssistItemLongClickListener implements AdapterView.OnItemLongClickListener {
    final FileAssistListView$$ViewBinder binder;
    private final FileAssistListView view;

    FileAssistItemLongClickListener(FileAssistListView$$ViewBinder binder, FileAssistListView view) {
        this.binder = binder;
        this.view = view;
    }

    @Override
    public final boolean onItemLongClick(AdapterView<?> parent, View v, int position, long id) {
        return this.view.itemLongClick(position);
    }
}
