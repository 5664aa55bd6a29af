/*
 * Click handler that marks the chat screen's guide as no longer pending through GuidePrefs, keyed
 * by the ChatActivity class name, then removes the overlay view from its container.
 */
package com.daldanor.orthdoctor.chat.ui;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.daldanor.orthdoctor.util.GuidePrefs;

final class DismissOverlayListener implements View.OnClickListener {
  final ChatActivity activity;
  private final FrameLayout container;
  private final RelativeLayout overlay;

  DismissOverlayListener(ChatActivity activity, FrameLayout container, RelativeLayout overlay) {
    this.activity = activity;
    this.container = container;
    this.overlay = overlay;
  }

  @Override public final void onClick(View view) {
    GuidePrefs.setGuidePending(activity, ChatActivity.class.getName(), false);
    container.removeView(overlay);
  }
}
