/*
 * Account actions a screen can request: password reset with phone and code, password change, and
 * sending a verification code.
 */
package com.daldanor.orthdoctor.presenter;

public interface AccountPresenter {
    public abstract void resetPassword(String phone, String code, String password, String secondPassword);

    public abstract void changePassword(String oldPassword, String password, String secondPassword);

    public abstract void sendVerificationCode(String phone);
}
