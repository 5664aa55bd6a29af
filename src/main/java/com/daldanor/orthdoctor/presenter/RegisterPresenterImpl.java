/*
 * Checks a sign-up form and passes it to DoctorInteractor.register. Errors found here and errors
 * from the interactor both go to onError, which hides loading and shows the message. Success shows
 * a message and calls the view's onConfirm. checkCode requests an auth code, and messages for it
 * come back through showMessage.
 */
package com.daldanor.orthdoctor.presenter;

import android.text.TextUtils;

import com.daldanor.orthdoctor.interactors.DoctorInteractor;
import com.daldanor.orthdoctor.interactors.callback.MessageListener;
import com.daldanor.orthdoctor.interactors.callback.SubmitListener;
import com.daldanor.orthdoctor.util.AppUtils;
import com.daldanor.orthdoctor.view.ConfirmView;

public final class RegisterPresenterImpl implements MessageListener, SubmitListener,RegisterPresenter {
    private DoctorInteractor interactor;
    private String tag = AccountPresenterImpl.class.getSimpleName();
    private ConfirmView view;

    public RegisterPresenterImpl(ConfirmView v, DoctorInteractor i) {
        interactor = i;
        view = v;
    }

    @Override
    public final void onSuccess() {
        view.hideLoading();
        view.showError("注册成功");
        view.onConfirm();
    }

    @Override
    public final void onError(String message) {
        view.hideLoading();
        view.showError(message);
    }

    @Override
    public final void register(String code, String num, String pwd, String firm, String aCode) {
        // An empty string means no check failed, and only the last failing check's message is
        // kept. If the username length and the password match both fail, the mismatch message is
        // the one shown.
        String err = "";
        if (!AppUtils.isPhoneNumber(code)) {
            // An invalid phone number alone does not stop the registration.
        }

        if (!AppUtils.isValidLength(num)){
            err = "用户名不符合规则";
        }

        if (!TextUtils.equals(pwd, firm)){
            err = "两次输入的密码不一致";
        }

        if (!err.equals("")){
            onError(err);
        } else {
            view.showToast("正在注册，请稍等...");
            // The interactor takes the fields in another order: username, password, the field
            // checked as a phone number, then the auth code.
            interactor.register(num, pwd, code, aCode, this);
        }
    }

    @Override
    public final void showMessage(String message) {
        view.showError(message);
    }

    @Override
    public final void checkCode(String code) {
        // The cast picks the MessageListener overload of getAuthCode.
        interactor.getAuthCode(code, (MessageListener) this);
    }
}
