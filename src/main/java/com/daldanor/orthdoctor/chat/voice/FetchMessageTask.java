/*
 * Runs the chat SDK's fetch of a voice message off the UI thread, then refreshes the chat list
 * adapter on the UI thread so the row shows the message's new state.
 */
package com.daldanor.orthdoctor.chat.voice;

import android.os.AsyncTask;

import com.easemob.chat.EMChatManager;

final class FetchMessageTask extends AsyncTask<Void, Void, Void> {

	FetchMessageTask(VoiceManager vm) {
		manager = vm;
	}

	final VoiceManager manager;

	@Override
	protected final Void doInBackground(Void... params) {
		EMChatManager.getInstance().asyncFetchMessage(manager.message);
		return null;
	}

	@Override
	protected final void onPostExecute(Void result) {
		super.onPostExecute(result);
		manager.adapter.notifyDataSetChanged();
	}
}
