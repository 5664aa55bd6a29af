/*
 * Callback for a password reset: success with no data, or a failure message.
 */
package com.daldanor.orthdoctor.interactors.listener;

public interface OnResetPasswordListener {
    void onResetFailure(String msg);
    void onResetSuccess();
}
