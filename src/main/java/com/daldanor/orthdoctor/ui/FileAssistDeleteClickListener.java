/*
 * Deletes one message from the file-assistant list. It looks up the message at the captured
 * position, removes it from the conversation by its id, drops the row from the adapter and closes
 * the dialog.
 */
package com.daldanor.orthdoctor.ui;

import android.view.View;

import com.easemob.chat.EMMessage;

final class FileAssistDeleteClickListener
        implements View.OnClickListener
{
    final FileAssistListView view;
    private final int position;

    FileAssistDeleteClickListener(FileAssistListView view, int position)
    {
        this.view = view;
        this.position = position;
    }

    @Override
    public final void onClick(View v)
    {
        // If the adapter or the conversation is null, the click does nothing and the dialog stays
        // open.
        if ((this.view.adapter != null) && (this.view.conversation != null))
        {
            // The message is read before removeItem, because removing the row would shift later
            // positions.
            EMMessage message = this.view.adapter.getMessage(this.position);
            this.view.conversation.removeMessage(message.getMsgId());
            this.view.adapter.removeItem(this.position);
            this.view.dialog.dismiss();
        }
    }
}
