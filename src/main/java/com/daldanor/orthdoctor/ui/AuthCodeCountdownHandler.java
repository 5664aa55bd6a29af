/*
 * Drives the auth-code button countdown, one message per tick, and restores the button and the
 * 30-second count when the count runs out.
 */
package com.daldanor.orthdoctor.ui;

import android.os.Handler;
import android.os.Message;

final class AuthCodeCountdownHandler extends Handler {
	final int initialSeconds;
	final RegisterView view;

	@Override
	public final void handleMessage(Message msg)
	{
		String str;
		// The test reads the old value and the label shows the new one, so from 30 the ticks show
		// 29 down to 0, and the tick after 0 resets.
		if (remainingSeconds-- > 0) {
			str = new StringBuilder(String.valueOf(this.remainingSeconds)).toString();
			sendEmptyMessageDelayed(0, 998);
		} else {
			this.view.authCodeRequested = false;
			str = "获取验证码";
			this.remainingSeconds = this.initialSeconds;
			this.view.getAuthCode.setEnabled(true);
		}
		this.view.getAuthCode.setText(str);
	}

	AuthCodeCountdownHandler(RegisterView registerView)
	{
		this.view = registerView;
		this.initialSeconds = 30;
		this.remainingSeconds = 30;
	}

	int remainingSeconds;
}
