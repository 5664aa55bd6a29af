/*
 * Registration form built as a layout view. After inflation it binds its fields and receives its
 * presenter, and each text edit or checkbox change then recomputes whether submit is enabled. The
 * auth-code button sends the phone number to the presenter unless a request is already flagged and
 * starts a countdown handler. Submit hands all five field values to the presenter, which answers
 * through the ConfirmView methods. Those methods forward to the host's ActivityView, and onConfirm
 * opens IndexActivity and finishes the host.
 */
package com.daldanor.orthdoctor.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.util.AttributeSet;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.daldanor.orthdoctor.R;
import com.daldanor.orthdoctor.RulePath;
import com.daldanor.orthdoctor.presenter.RegisterPresenter;
import com.daldanor.orthdoctor.presenter.model.RegisterModule;
import com.daldanor.orthdoctor.util.AppUtils;
import com.daldanor.orthdoctor.view.ActivityView;
import com.daldanor.orthdoctor.view.ConfirmView;

import flow.Flow;

import javax.inject.Inject;

public class RegisterView extends LinearLayout implements ConfirmView {
  @Bind(R.id.submit) Button submit;
  @Bind(R.id.username) EditText username;
  @Bind(R.id.password) EditText password;
  @Bind(R.id.check_password) EditText checkPassword;
  @Bind(R.id.get_auth_code) Button getAuthCode;
  @Bind(R.id.phone) EditText phone;
  @Bind(R.id.auth_code) EditText authCode;
  @Bind(R.id.check_rule) CheckBox checkRule;

  @Inject RegisterPresenter presenter;

  private Context context;

  /**
   * Set on the first auth-code click and checked there, so later clicks are ignored; this class
   * never clears it.
   */
  boolean authCodeRequested = false;

  Handler countdownHandler = new AuthCodeCountdownHandler(this);

  private String  tag = RegisterView.class.getSimpleName();

  private ActivityView activityView;

  public RegisterView(Context context, AttributeSet attrs) {
    super(context, attrs);
    this.context = context;
    // The host is fetched through getSystemService under a custom name, so the context must answer
    // that name with an ActivityView. A null result would only fail when a forwarding method runs.
    activityView = (ActivityView) this.context.getSystemService("getActivity");
  }

  /**
   * True only when all five text fields are non-empty and the rule box is checked. For example,
   * with every field filled but the box unchecked, this gives !(false || true), which is false, so
   * submit stays disabled.
   */
  private void updateSubmitState() {
    boolean state = !(AppUtils.isEditTextEmpty(phone) || AppUtils.isEditTextEmpty(username) || AppUtils.isEditTextEmpty(password) || AppUtils
    .isEditTextEmpty(checkPassword) || AppUtils.isEditTextEmpty(authCode) || !checkRule.isChecked());
    submit.setEnabled(state);
  }

  @Override public final void onConfirm() {
    // 注册成功；
    String tag = this.tag;
    context.startActivity(new Intent(context, IndexActivity.class));
    activityView.finish();
  }
  @Override public final void showToast(String msg) {
    activityView.showToast(msg);
  }

  @Override public final void showError(String error) {
    activityView.showError(error);
  }

  @Override public final void showLoading() {
    activityView.showLoading();
  }

  @Override public final void hideLoading() {
    activityView.hideLoading();
  }

  @OnTextChanged(R.id.auth_code) public void onAuthcodeEdited() {
    updateSubmitState();
  }

  @OnTextChanged(R.id.check_password) public void onCheckPasswordEdited() {
    updateSubmitState();
  }

  @OnCheckedChanged(R.id.check_rule) public void onCheckRuleChanged() {
    updateSubmitState();
  }

  @Override protected void onFinishInflate() {
    super.onFinishInflate();
    // Binding happens here because child views exist only after inflation. Injection follows, so
    // presenter is set before any click handler can use it.
    ButterKnife.bind(this);
    AppUtils.injectObject(context, this, new RegisterModule(this));
  }

  @OnClick(R.id.get_auth_code) public void onGetAuthcodeClicked() {
    if (!authCodeRequested) {
      authCodeRequested = true;
      // Starts the countdown handler right away and disables the button before the presenter
      // request goes out.
      countdownHandler.sendEmptyMessage(0);
      getAuthCode.setEnabled(false);
      presenter.checkCode(phone.getText().toString());
    }
  }

  @OnTextChanged(R.id.password) public void onPasswordEdited() {
    updateSubmitState();
  }

  @OnTextChanged(R.id.phone) public void onPhoneEdited() {
    // The button is enabled only while phone has text; clearing the field disables it again.
    getAuthCode.setEnabled(phone.getText().length() > 0);
    updateSubmitState();
  }

  @OnClick(R.id.rule) public void onRuleClicked() {
    // Navigates with Flow to a RulePath carrying a fixed title.
    Flow.get(context).set(new RulePath("试用协议"));
  }

  @OnClick(R.id.submit) public void onSubmitClicked() {
    String tag = this.tag;
    // Sends the raw strings, with checkPassword alongside password; this view does not compare the
    // two.
    presenter.register(phone.getText().toString(), username.getText().toString(),
        password.getText().toString(), checkPassword.getText().toString(), authCode.getText().toString());
  }

  @OnTextChanged(R.id.username) public void onUserNameEdited() {
    updateSubmitState();
  }
}
