/*
 * Asks the user to confirm resending a message by opening the AlertDialog activity with a cancel
 * option and the row position.
 */
package com.daldanor.orthdoctor.chat.adapter;

import android.content.Intent;
import android.view.View;
import android.view.View.OnClickListener;

import com.easemob.chat.EMMessage;
import com.daldanor.orthdoctor.R;
import com.daldanor.orthdoctor.chat.customview.AlertDialog;

final class ResendClickListener implements OnClickListener {
    private final int position;
    private final EMMessage message;
    final MessageAdapter adapter;

    ResendClickListener(MessageAdapter adapter, int position, EMMessage message) {
        this.adapter = adapter;
        this.position = position;
        this.message = message;
    }

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent(adapter.activity, AlertDialog.class);
        intent.putExtra("content", adapter.activity.getString(R.string.confirm_resend));
        intent.putExtra("title", adapter.activity.getString(R.string.resend));
        intent.putExtra("cancel", true);
        intent.putExtra("position", position);
        // Each message type gets its own request code (4 for text, 5 for voice, 6 for image), so
        // the activity's result handler can tell which kind to resend. Other message types open no
        // dialog at all.
        if (message.getType() == EMMessage.Type.TXT)
            adapter.activity.startActivityForResult(intent, 4);
        else if (message.getType() == EMMessage.Type.VOICE)
            adapter.activity.startActivityForResult(intent, 5);
        else if (message.getType() == EMMessage.Type.IMAGE)
            adapter.activity.startActivityForResult(intent, 6);

    }
}
