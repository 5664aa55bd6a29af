/*
 * Waits three seconds, then stops the player's media player if it is still playing. Any exception,
 * interruption included, is ignored.
 */
package com.daldanor.orthdoctor.chat.util;

final class StopPlayerThread extends Thread {
  final VoicePlayer player;

  StopPlayerThread(VoicePlayer player) {
    this.player = player;
  }

  @Override public final void run() {
    try {
      Thread.sleep(3000);
      if (player.mediaPlayer.isPlaying()) {
        player.mediaPlayer.stop();
      }
    } catch (Exception e) {
    }
  }
}
