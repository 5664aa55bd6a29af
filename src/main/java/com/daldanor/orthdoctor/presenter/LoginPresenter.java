/*
 * Contract for logging in with an account and password.
 */
package com.daldanor.orthdoctor.presenter;

public interface LoginPresenter extends Presenter {
    public abstract void login(String account, String pwd);
}
