/*
 * Opens the ContextMenu activity for a long-pressed text row with request code 1. It passes the
 * row position and the TXT type ordinal. It also adds an "action" extra of "share_emr" when the
 * message tagged on the view has that type.
 */
package com.daldanor.orthdoctor.chat.adapter;

import android.content.Intent;
import android.view.View;
import android.view.View.OnLongClickListener;

import com.easemob.chat.EMMessage;
import com.easemob.chat.EMMessage.Type;

final class TextLongClickListener implements OnLongClickListener {
    final MessageAdapter adapter;
    private final int position;

    TextLongClickListener(MessageAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final boolean onLongClick(View view) {
        Intent intent = new Intent(adapter.context, ContextMenu.class);
        intent.putExtra("position", position).putExtra("type", Type.TXT.ordinal());

        Object tag = view.getTag();
        if (tag instanceof EMMessage) {
            EMMessage message = (EMMessage) tag;
            if (message.getStringAttribute("type", "").equals("share_emr")) {
                intent.putExtra("action", "share_emr");
            }
        }

        adapter.activity.startActivityForResult(intent, 1);
        // Returning true consumes the press, so no ordinary click follows it.
        return true;
    }
}
