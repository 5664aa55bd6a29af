/*
 * Opens a web page for chat messages marked as forms. On click it reads the message stored as the
 * view's tag. If that message's "type" attribute is "form", it launches WebActivity with the
 * message's "formHref" link and the title given at construction.
 */
package com.daldanor.orthdoctor.chat.adapter;

import android.content.Intent;
import android.view.View;
import android.view.View.OnClickListener;

import com.easemob.chat.EMMessage;
import com.daldanor.orthdoctor.chat.ui.WebActivity;

final class FormClickListener implements OnClickListener {
    private final String title;
    final MessageAdapter adapter;

    FormClickListener(MessageAdapter adapter,String title) {
        this.adapter = adapter;
        this.title = title;
    }

    @Override
    public final void onClick(View v) {
        Object obj = v.getTag();
        // Views whose tag is not a message are ignored silently, and so are messages of any other
        // type; a missing "formHref" is passed on as an empty url.
        if (!(obj instanceof EMMessage)) {
            return;
        }

        EMMessage msg = (EMMessage) obj;
        String type = msg.getStringAttribute("type", "");
        if (!type.equals("form")) {
            return;
        }

        String link = msg.getStringAttribute("formHref", "");
        Intent intent = new Intent(adapter.context, WebActivity.class);
        intent.putExtra("url", link);
        intent.putExtra("title", title);
        adapter.activity.startActivity(intent);
    }
}
