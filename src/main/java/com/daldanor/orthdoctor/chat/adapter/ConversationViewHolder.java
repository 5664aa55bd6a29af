/*
 * Caches the child views of one conversation row so `getView` finds them once per inflated view
 * and reuses them through the view's tag.
 */
package com.daldanor.orthdoctor.chat.adapter;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

final class ConversationViewHolder {
	TextView nameView;
	TextView unreadView;
	TextView messageView;
	TextView timeView;
	ImageView avatarView;
	ImageView friendIconView;
	RelativeLayout itemLayout;
}
