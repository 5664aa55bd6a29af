/*
 * Opens the ContextMenu activity for a long-pressed voice row with request code 1. It passes the
 * row position and the VOICE type ordinal.
 */
package com.daldanor.orthdoctor.chat.adapter;

import android.content.Intent;
import android.view.View;
import android.view.View.OnLongClickListener;

import com.easemob.chat.EMMessage.Type;

final class VoiceLongClickListener implements OnLongClickListener {
    private final int position;
    final MessageAdapter adapter;

    VoiceLongClickListener(MessageAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final boolean onLongClick(View view) {
        adapter.activity.startActivityForResult(
                (new Intent(adapter.activity, ContextMenu.class)).putExtra("position", position)
                        .putExtra("type", Type.VOICE.ordinal()),
                1);
        // Returning true consumes the long press, so the view's click listener does not also fire.
        return true;
    }
}
