/*
 * Collects a phone number, a verification code and a new password entered twice, and passes them
 * to the injected presenter. After inflation ButterKnife binds the widgets, then AppUtils injects
 * the presenter using a ResetPasswordModule built on this view, so presenter is null before
 * onFinishInflate. Every text change recomputes whether submit is enabled. The presenter answers
 * through the SubmitView methods, which either leave the screen through Flow or forward messages
 * and loading state to the host activity.
 */
package com.daldanor.orthdoctor.ui;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.daldanor.orthdoctor.R;
import com.daldanor.orthdoctor.presenter.AccountPresenter;
import com.daldanor.orthdoctor.presenter.model.ResetPasswordModule;
import com.daldanor.orthdoctor.util.AppUtils;
import com.daldanor.orthdoctor.view.ActivityView;
import com.daldanor.orthdoctor.view.SubmitView;

import flow.Flow;

import javax.inject.Inject;

/**
 * Resets a forgotten password with a verification code sent to the phone.
 */
public class ResetPasswordView extends LinearLayout implements SubmitView {
    @Bind(R.id.phone) EditText phone;
    @Bind(R.id.auth_code) EditText authCode;
    @Bind(R.id.get_auth_code) Button getAuthCode;
    @Bind(R.id.password) EditText password;
    @Bind(R.id.check_password) EditText checkPassword;
    @Bind(R.id.submit) Button submit;

    @Inject AccountPresenter presenter;

    /**
     * Set when a code is requested and checked by both the code button and the phone watcher;
     * nothing in this class sets it back to false.
     */
    boolean countingDown = false;
    private final Handler countdownHandler = new ResetPasswordCountdownHandler(this);
    private final Context context;
    private final ActivityView host;

    public ResetPasswordView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        // The context must answer the "getActivity" name with an ActivityView; otherwise host is
        // null or the cast throws.
        host = (ActivityView) context.getSystemService("getActivity");
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
        // Injection runs after binding, so the module and presenter can rely on the widget fields
        // already being set.
        AppUtils.injectObject(context, this, new ResetPasswordModule(this));
    }

    private void updateSubmitState() {
        // Submit is enabled only when all four fields are non-empty. For example, filling phone,
        // code and password but leaving the repeat empty keeps it disabled.
        submit.setEnabled(!(AppUtils.isEditTextEmpty(phone) || AppUtils.isEditTextEmpty(authCode)
                || AppUtils.isEditTextEmpty(password) || AppUtils.isEditTextEmpty(checkPassword)));
    }

    @OnClick(R.id.get_auth_code)
    public void onGetAuthcodeClicked() {
        // The guard drops taps during a countdown, so only one code request goes out per
        // countdown. Message 0 starts the handler before the request is sent.
        if (!countingDown) {
            countingDown = true;
            getAuthCode.setEnabled(false);
            countdownHandler.sendEmptyMessage(0);
            presenter.sendVerificationCode(phone.getText().toString());
        }
    }

    @OnTextChanged(R.id.phone)
    public void onPhoneEdited() {
        // The code button is enabled only outside a countdown and with at least one character in
        // the phone field.
        getAuthCode.setEnabled(!countingDown && phone.length() > 0);
        updateSubmitState();
    }

    @OnTextChanged(R.id.auth_code)
    public void onAuthcodeEdited() {
        updateSubmitState();
    }

    @OnTextChanged(R.id.password)
    public void onPasswordEdited() {
        updateSubmitState();
    }

    @OnTextChanged(R.id.check_password)
    public void onCheckPasswordEdited() {
        updateSubmitState();
    }

    @OnClick(R.id.submit)
    public void onSubmitClicked() {
        presenter.resetPassword(phone.getText().toString(), authCode.getText().toString(),
                password.getText().toString(), checkPassword.getText().toString());
    }

    /** The password was reset: back to the login screen. */
    @Override
    public final void onCancel() {
        Flow.get(context).goBack();
    }

    @Override
    public final void onSubmit() {
        Flow.get(context).goBack();
    }

    @Override
    public final void showToast(String message) {
        host.showToast(message);
    }

    @Override
    public final void showError(String error) {
        host.showError(error);
    }

    @Override
    public final void showLoading() {
        host.showLoading();
    }

    @Override
    public final void hideLoading() {
        host.hideLoading();
    }
}
