/*
 * Caches the views of one chat row, so listeners and status tasks can update that row without
 * looking its views up again.
 */
package com.daldanor.orthdoctor.chat.adapter;

import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

public final class MessageViewHolder {
    ImageView contentImage;
    TextView progressText;
    ProgressBar progressBar;
    ImageView failIcon;
    ImageView avatarView;
    TextView nameText;
    ImageView sendIcon;
    TextView timeText;
    TextView contentText;
    TextView percentageView;
    ImageView unreadIcon;
}
