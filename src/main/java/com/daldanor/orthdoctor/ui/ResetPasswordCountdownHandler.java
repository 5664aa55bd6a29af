/*
 * Counts down a 30-second delay on ResetPasswordView's getAuthCode button, one tick per handled
 * message. Each tick posts the next one 998 ms later until the count runs out.
 */
package com.daldanor.orthdoctor.ui;

final class ResetPasswordCountdownHandler extends android.os.Handler {
    ResetPasswordCountdownHandler(ResetPasswordView view) {
        this.view = view;
        totalSeconds = 30;
        remainingSeconds = totalSeconds;
    }
    
    @Override
    public void handleMessage(android.os.Message message) {
        String s = "";
        // The post-decrement means the check sees the old value. From 30, the first tick shows 29
        // and the ticks go on down to 0. The tick after that shows the fixed label, re-enables the
        // button, clears countingDown and resets the count to 30 without posting again.
        if (remainingSeconds-- <= 0) {
            view.countingDown = false;
            s = "\u83b7\u53d6\u9a8c\u8bc1\u7801";
            remainingSeconds = totalSeconds;
            view.getAuthCode.setEnabled(true);
        } else {
            String countdown = Integer.toString(remainingSeconds);
            s = countdown;
            this.sendEmptyMessageDelayed(0, 998L);
        }
        view.getAuthCode.setText(s);
    }
    
    final ResetPasswordView view;
    final int totalSeconds;
    int remainingSeconds;
}
