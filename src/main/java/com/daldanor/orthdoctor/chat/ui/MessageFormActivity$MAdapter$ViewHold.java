/*
 * Holds one row's title text and image, bound from the item layout, plus the adapter that made it,
 * so a reused row skips the view lookup.
 */
package com.daldanor.orthdoctor.chat.ui;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.daldanor.orthdoctor.R;

class MessageFormActivity$MAdapter$ViewHold{
    @Bind(R.id.txt)
    TextView txt;
    @Bind(R.id.img)
    ImageView img;

    final MessageFormActivity$MAdapter adapter;

    MessageFormActivity$MAdapter$ViewHold(MessageFormActivity$MAdapter adapter) {
        this.adapter = adapter;
    }
}
