/*
 * Opens the ContextMenu activity for a long-pressed image row with request code 1, so the result
 * returns to the adapter's activity. It passes the row position and the IMAGE type ordinal.
 */
package com.daldanor.orthdoctor.chat.adapter;

import android.content.Intent;
import android.view.View;
import android.view.View.OnLongClickListener;

import com.easemob.chat.EMMessage.Type;

final class ImageLongClickListener implements OnLongClickListener {
    private final int position;
    final MessageAdapter adapter;

    ImageLongClickListener(MessageAdapter mAdapter, int position) {
        adapter = mAdapter;
        this.position = position;
    }

    @Override
    public final boolean onLongClick(View view) {
        adapter.activity.startActivityForResult(
                (new Intent(adapter.activity, ContextMenu.class)).putExtra("position", position)
                        .putExtra("type", Type.IMAGE.ordinal()),
                1);
        // Returning true consumes the long press, so the view's ordinary click does not also fire.
        return true;
    }
}
