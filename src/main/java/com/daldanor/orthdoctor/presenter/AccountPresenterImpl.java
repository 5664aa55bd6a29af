/*
 * Validates account form input locally, then calls DoctorInteractor with itself as the callback.
 * Each outcome hides the loading state and reports a message through SubmitView.showError, which
 * is used for success messages too. Change success also calls onSubmit, and reset success calls
 * onCancel.
 */
package com.daldanor.orthdoctor.presenter;

import android.text.TextUtils;

import com.daldanor.orthdoctor.interactors.DoctorInteractor;
import com.daldanor.orthdoctor.interactors.callback.ActionCallback;
import com.daldanor.orthdoctor.interactors.callback.MessageListener;
import com.daldanor.orthdoctor.interactors.callback.ProfileListener;
import com.daldanor.orthdoctor.util.AppUtils;
import com.daldanor.orthdoctor.view.SubmitView;

public class AccountPresenterImpl implements MessageListener, ProfileListener, ActionCallback, AccountPresenter {
    private String tag = AccountPresenterImpl.class.getSimpleName();
    private SubmitView view;
    private DoctorInteractor interactor;

    public AccountPresenterImpl(SubmitView accountView, DoctorInteractor memberInteractor) {
        this.view = accountView;
        this.interactor = memberInteractor;
    }

    @Override
    public final void onSuccess() {
        view.hideLoading();
        view.showError("修改完成");
        view.onSubmit();
    }

    @Override
    public final void onError(String msg) {
        view.hideLoading();
        view.showError(msg);
    }

    @Override
    public final void changePassword(String oldPassword, String password, String secondPassword) {
        // Checks run in order. If the new password equals the old one, that message wins even when
        // the confirmation also differs. Loading is shown only when both checks pass.
        if (TextUtils.equals(oldPassword, password)) {
            onError("新密码与现在密码相同");
        } else if (!TextUtils.equals(password, secondPassword)) {
            onError("两次输入的密码不一致");
        } else {
            view.showLoading();
            interactor.changePassword(oldPassword, password, this);
        }
    }

    @Override
    public final void resetPassword(String phone, String code, String password, String secondPassword) {
        // Each failing check overwrites checkMsg, so the last one wins. Example: with an empty
        // code and passwords "a" and "b", only the mismatch message is shown.
        String checkMsg = "";
        if (TextUtils.isEmpty(code)) {
            checkMsg = "验证码不能为空";
        }
        if (!AppUtils.isPhoneNumber(phone)) {
            String tmp_msg = tag;
            tmp_msg = phone + "不是有效的手机号";
        }
        if (!TextUtils.equals(password, secondPassword)) {
            checkMsg = "两次输入的密码不一致";
        }
        // An empty checkMsg means every check passed, so only then is the loading state shown and
        // the request sent.
        if (!checkMsg.equals("")) {
            onError2(checkMsg);
        } else {
            view.showLoading();
            interactor.resetPassword(phone, code, password, this);
        }
    }

    @Override
    public final void onReady() {
        view.hideLoading();
        view.showError("重新设置密码成功");
        view.onCancel();
    }

    /**
     * Behaves like onError: it hides loading and shows the text.
     */
    @Override
    public final void showMessage(String msg) {
        view.hideLoading();
        view.showError(msg);
    }

    @Override
    public final void onError2(String msg) {
        view.hideLoading();
        view.showError(msg);
    }

    /**
     * Unlike the other two requests, it shows no loading state first.
     */
    @Override
    public final void sendVerificationCode(String phone) {
        interactor.getAuthCode(phone, this);
    }
}
