/*
 * Long-press listener created with one row's position. It forwards that position to the adapter
 * owner's itemLongClick, whose boolean decides whether Android treats the press as consumed.
 */
package com.daldanor.orthdoctor.ui;

import android.view.View;

final class FileAssistMenuLongClickListener
        implements View.OnLongClickListener
{
    final FileAssistListView$MAdapter adapter;
    private final int position;

    FileAssistMenuLongClickListener(FileAssistListView$MAdapter adapter, int position)
    {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final boolean onLongClick(View v)
    {
        return this.adapter.owner.itemLongClick(this.position);
    }
}
