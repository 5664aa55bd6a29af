/*
 * Contract for resetting a password by phone and code, changing it with the current one, and
 * requesting a code.
 */
package com.daldanor.orthdoctor.presenter;

public interface ResetPasswordPresenter {

    void resetPassword(String phone, String authCode, String password, String password2);

    void resetPassword(String orig_pass, String new_pass, String check_pass);

    void getAuthCode(String phone);

}
