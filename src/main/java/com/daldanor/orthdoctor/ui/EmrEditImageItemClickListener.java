/*
 * Passes the tapped row position to EmrEditActivity.onImageClicked. Unlike the button listeners,
 * it is a plain AdapterView item listener with no debouncing, so every tap reaches the activity.
 */
package com.daldanor.orthdoctor.ui;

import android.view.View;
import android.widget.AdapterView;

final class EmrEditImageItemClickListener
        implements AdapterView.OnItemClickListener
{
    final EmrEditActivity$$ViewBinder binder;
    private final EmrEditActivity activity;

    EmrEditImageItemClickListener(EmrEditActivity$$ViewBinder binder, EmrEditActivity activity)
    {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View v, int position, long id)
    {
        this.activity.onImageClicked(position);
    }
}
