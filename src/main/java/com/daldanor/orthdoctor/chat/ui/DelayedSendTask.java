/*
 * Sends each listed text through the chat activity in order, sleeping one second before each, so N
 * messages take about N seconds.
 */
package com.daldanor.orthdoctor.chat.ui;

import java.util.List;

final class DelayedSendTask implements Runnable {
  final ChatActivity activity;
  private final List messages;

  DelayedSendTask(ChatActivity activity, List messages) {
    this.activity = activity;
    this.messages = messages;
  }

  @Override public final void run() {
    for (final String message : (List<String>) messages) {
      try {
        Thread.sleep(1000);
      } catch (InterruptedException e) {
        // If the sleep is interrupted, the message is still sent.
        e.printStackTrace();
      }
      activity.sendText(message);
    }
  }
}
