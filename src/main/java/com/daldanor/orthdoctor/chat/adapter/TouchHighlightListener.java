/*
 * Darkens a row's image with a translucent color filter while a finger is down. It removes the
 * filter when the touch ends or is cancelled, or when a hover exits.
 */
package com.daldanor.orthdoctor.chat.adapter;

import android.graphics.Color;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnTouchListener;

final class TouchHighlightListener implements OnTouchListener {
    private final MessageViewHolder holder;
    final MessageAdapter adapter;

    TouchHighlightListener(MessageAdapter adapter, MessageViewHolder viewHolder) {
        this.adapter = adapter;
        holder = viewHolder;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN)
            holder.contentImage.setColorFilter(Color.parseColor("#77000000"));

        else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_HOVER_EXIT
                || event.getAction() == MotionEvent.ACTION_CANCEL) {
            holder.contentImage.setColorFilter(null);
        }

        // Returning false leaves the event unconsumed, so the view's click and long-click
        // listeners still receive it.
        return false;
    }
}
