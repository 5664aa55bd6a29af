/*
 * Form view for changing the password. Typing in any of the three fields re-checks whether submit
 * may be enabled, and submit hands the three raw strings to the presenter. The presenter answers
 * through the SubmitView callbacks, which either navigate back or pass messages and loading to the
 * hosting activity. Fields are bound in onFinishInflate before injection, so no callback may run
 * earlier.
 */
package com.daldanor.orthdoctor.ui;

import android.content.Context;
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
 * Changes the password of the logged-in doctor: the old one, then the new one twice.
 */
public class UpdatePasswordView extends LinearLayout implements SubmitView {
    @Bind(R.id.old_password) EditText oldPassword;
    @Bind(R.id.password) EditText password;
    @Bind(R.id.check_password) EditText checkPassword;
    @Bind(R.id.submit) Button submit;

    @Inject AccountPresenter presenter;

    private final Context context;
    private final ActivityView host;

    public UpdatePasswordView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        // The hosting activity is reached through a custom service name on the context; the cast
        // fails unless what is returned implements ActivityView.
        host = (ActivityView) context.getSystemService("getActivity");
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
        // Injection follows binding, so the module receives a view whose fields are already set.
        AppUtils.injectObject(context, this, new ResetPasswordModule(this));
    }

    @OnTextChanged({R.id.old_password, R.id.password})
    public void onPasswordEdited() {
        updateSubmitState();
    }

    /**
     * The confirmation field has its own handler, but here it only refreshes the button, just like
     * the other two fields.
     */
    @OnTextChanged(R.id.check_password)
    public void onCheckPasswordEdited() {
        updateSubmitState();
    }

    private void updateSubmitState() {
        // Submit is enabled only when all three fields hold text. No check that the two new
        // passwords match is made here; changePassword receives all three as typed.
        submit.setEnabled(!(AppUtils.isEditTextEmpty(oldPassword) || AppUtils.isEditTextEmpty(password)
                || AppUtils.isEditTextEmpty(checkPassword)));
    }

    @OnClick(R.id.submit)
    public void onSubmitClicked() {
        presenter.changePassword(oldPassword.getText().toString(), password.getText().toString(),
                checkPassword.getText().toString());
    }

    /** The password was changed: back to the settings. */
    @Override
    public final void onSubmit() {
        // onSubmit and onCancel both pop the Flow history the same way.
        Flow.get(context).goBack();
    }

    @Override
    public final void onCancel() {
        Flow.get(context).goBack();
    }

    @Override
    public final void showToast(String message) {
        // Messages and loading are not shown by this view; they are forwarded unchanged to the
        // hosting activity.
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
