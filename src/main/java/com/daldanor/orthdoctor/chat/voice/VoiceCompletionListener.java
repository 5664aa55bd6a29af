/*
 * Ends playback when a voice clip finishes by releasing the player and setting it to null, so that
 * VoiceManager.stop does not stop or release it again.
 */
package com.daldanor.orthdoctor.chat.voice;

import android.media.MediaPlayer;

final class VoiceCompletionListener implements MediaPlayer.OnCompletionListener {
	
	final VoiceManager manager;

	VoiceCompletionListener(VoiceManager manager) {
		this.manager = manager;
	}

	@Override
	public final void onCompletion(MediaPlayer mp) {
		manager.mediaPlayer.release();
		manager.mediaPlayer = null;
		manager.stop();
	}
}
