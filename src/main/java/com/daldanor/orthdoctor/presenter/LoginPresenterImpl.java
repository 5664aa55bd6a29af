/*
 * Shows a login toast and passes the credentials to DoctorInteractor with itself as the listener.
 * Success hides loading and calls onLoadMore on the view, and an error hides loading and shows the
 * message.
 */
package com.daldanor.orthdoctor.presenter;

import com.daldanor.orthdoctor.interactors.DoctorInteractor;
import com.daldanor.orthdoctor.interactors.MemberInteractorImpl;
import com.daldanor.orthdoctor.interactors.callback.SaveListener;
import com.daldanor.orthdoctor.view.LoadMoreView;

public final class LoginPresenterImpl implements SaveListener, LoginPresenter {

    LoadMoreView view;
    String tag = MemberInteractorImpl.class.getSimpleName();
    DoctorInteractor interactor;

    public LoginPresenterImpl(LoadMoreView loginView, DoctorInteractor memberInteractor) {
        this.view = loginView;
        this.interactor = memberInteractor;
    }

    @Override
    public final void onSuccess() {
        view.hideLoading();
        view.onLoadMore();
    }

    @Override
    public final void onError(final String msg) {
        view.hideLoading();
        view.showError(msg);
    }


    @Override
    public final void login(String account, String pwd) {
        view.showToast("正在登录...");
        interactor.login(account, pwd, this);
    }
}
