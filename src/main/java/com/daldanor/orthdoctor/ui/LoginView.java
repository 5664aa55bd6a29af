/*
 * Login screen view: it pre-fills the saved user name, keeps the login button enabled only while
 * both fields hold text, and passes the entered credentials to an injected presenter. It
 * implements the view interface the presenter calls back on, forwarding toasts, errors and loading
 * state to the hosting activity, which it gets through a named system-service lookup.
 * Reset-password and register clicks push new Flow screens when the network check passes.
 */
package com.daldanor.orthdoctor.ui;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.daldanor.orthdoctor.RegisterPath;
import com.daldanor.orthdoctor.R;
import com.daldanor.orthdoctor.ResetPasswordPath;
import com.daldanor.orthdoctor.presenter.LoginPresenter;
import com.daldanor.orthdoctor.presenter.model.LoginModule;
import com.daldanor.orthdoctor.util.AppUtils;
import com.daldanor.orthdoctor.util.NetworkUtil;
import com.daldanor.orthdoctor.util.Preferences;
import com.daldanor.orthdoctor.view.ActivityView;
import com.daldanor.orthdoctor.view.LoadMoreView;

import flow.Flow;

import javax.inject.Inject;

public class LoginView extends LinearLayout implements LoadMoreView {

    private String tag = LoginView.class.getSimpleName();

    @Inject
    LoginPresenter presenter;

    @Bind(R.id.password)
    EditText password;
    @Bind(R.id.username)
    EditText username;
    @Bind(R.id.btnLogin)
    View loginBtn;
    private Context context;
    private ActivityView host;


    public LoginView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        host = (ActivityView) this.context.getSystemService("getActivity");
    }

    private void updateLoginButton() {
        // Runs after every edit of either field, so the button reflects the current contents of
        // both.
        boolean enabled = !AppUtils.isEditTextEmpty(username) && !AppUtils.isEditTextEmpty(password);
        loginBtn.setEnabled(enabled);
    }

    private void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(password.getWindowToken(), 0);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Closes the keyboard when the view leaves the window, so it does not stay open over the
        // next screen.
        hideKeyboard();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Injection runs before binding, so the presenter is set before any listener can call
        // login.
        AppUtils.injectObject(context, this, new LoginModule(this));
        ButterKnife.bind(this);
        String lastNameKey = "login:" + Preferences.getUsername(context);
        username.setText(Preferences.getUsername(context));
        // Moves the cursor to the end of the pre-filled name.
        username.setSelection(username.length());
    }

    @Override
    public final void onLoadMore() {
        context.startActivity(new Intent(context, IndexActivity.class));
        host.finish();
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

    @OnClick(R.id.forget_password)
    public void onForgetPasswordClicked() {
        if (!NetworkUtil.checkNetwork(context)) {
            return;
        }
        Flow.get(context).set(new ResetPasswordPath("重设密码"));
    }

    @OnClick(R.id.btnLogin)
    public void onLoginClicked() {
        // The keyboard is hidden even when the network check then stops the login.
        hideKeyboard();
        if (!NetworkUtil.checkNetwork(context)) {
            return;
        }
        presenter.login(username.getText().toString(), password.getText().toString());
    }

    @OnTextChanged(R.id.password)
    public void onPasswordEdited() {
        updateLoginButton();
    }

    @OnClick(R.id.register)
    public void onRegisterClicked() {
        if (!NetworkUtil.checkNetwork(context)) {
            return;
        }
        Flow.get(this).set(new RegisterPath("注册"));
    }

    @OnTextChanged(R.id.username)
    public void onUserNameEdited() {
        updateLoginButton();
    }

}
