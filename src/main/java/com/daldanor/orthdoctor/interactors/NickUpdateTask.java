/*
 * Runnable that sets the current chat user's nickname; any exception from the chat call is printed
 * and swallowed rather than propagated.
 */
package com.daldanor.orthdoctor.interactors;

import com.easemob.chat.EMChatManager;

final class NickUpdateTask implements Runnable {
	final MemberInteractorImpl interactor;

	NickUpdateTask(MemberInteractorImpl interactor, String nick) {
		this.interactor = interactor;
		this.nick = nick;
	}

	final private String nick;

	@Override
	public final void run() {
		try {
			EMChatManager.getInstance().updateCurrentUserNick(nick);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
