/*
 * Declares registration and auth-code requests for a sign-up screen.
 */
package com.daldanor.orthdoctor.presenter;

public interface RegisterPresenter extends Presenter{
    void register(String code, String number, String password, String confirm, String virCode);
    void checkCode(String text);
}
