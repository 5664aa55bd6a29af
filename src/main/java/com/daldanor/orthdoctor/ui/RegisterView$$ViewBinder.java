/*
 * Connects RegisterView's eight fields to views found by id and attaches a listener for each
 * handler. The five input fields get text watchers. The auth-code, submit and rule views get click
 * listeners, and the rule checkbox gets a checked-change listener. findRequiredView fails when an
 * id is missing. unbind nulls the eight fields, but the listeners stay attached to their views.
 */
package com.daldanor.orthdoctor.ui;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.daldanor.orthdoctor.R;

public class RegisterView$$ViewBinder<T extends RegisterView> implements ViewBinder<T> {
  @Override public void bind(Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.phone, "field 'phone' and method 'onPhoneEdited'");
    target.phone = finder.castView(view, R.id.phone, "field 'phone'");
    ((TextView) view).addTextChangedListener(
      new RegisterPhoneWatcher(this, target));
    view = finder.findRequiredView(source, R.id.get_auth_code, "field 'getAuthCode' and method 'onGetAuthcodeClicked'");
    target.getAuthCode = finder.castView(view, R.id.get_auth_code, "field 'getAuthCode'");
    view.setOnClickListener(
      new RegisterAuthcodeClickListener(this, target)
    );
    view = finder.findRequiredView(source, R.id.check_rule, "field 'checkRule' and method 'onCheckRuleChanged'");
    target.checkRule = finder.castView(view, R.id.check_rule, "field 'checkRule'");
    ((CompoundButton) view).setOnCheckedChangeListener(
      new RegisterRuleCheckListener(this, target)
    );
    view = finder.findRequiredView(source, R.id.check_password, "field 'checkPassword' and method 'onCheckPasswordEdited'");
    target.checkPassword = finder.castView(view, R.id.check_password, "field 'checkPassword'");
    ((TextView) view).addTextChangedListener(
      new RegisterCheckPasswordWatcher(this, target)
    );
    view = finder.findRequiredView(source, R.id.password, "field 'password' and method 'onPasswordEdited'");
    target.password = finder.castView(view, R.id.password, "field 'password'");
    ((TextView) view).addTextChangedListener(
      new RegisterPasswordWatcher(this, target)
    );
    view = finder.findRequiredView(source, R.id.username, "field 'username' and method 'onUserNameEdited'");
    target.username = finder.castView(view, R.id.username, "field 'username'");
    ((TextView) view).addTextChangedListener(
      new RegisterUserNameWatcher(this, target)
    );
    view = finder.findRequiredView(source, R.id.submit, "field 'submit' and method 'onSubmitClicked'");
    target.submit = finder.castView(view, R.id.submit, "field 'submit'");
    view.setOnClickListener(
      new RegisterSubmitClickListener(this, target)
    );
    view = finder.findRequiredView(source, R.id.auth_code, "field 'authCode' and method 'onAuthcodeEdited'");
    target.authCode = finder.castView(view, R.id.auth_code, "field 'authCode'");
    ((TextView) view).addTextChangedListener(
      new RegisterAuthcodeWatcher(this, target)
    );
    // The rule view has only a click handler and no field, so it is looked up but not stored, and
    // unbind has nothing to clear for it.
    view = finder.findRequiredView(source, R.id.rule, "method 'onRuleClicked'");
    view.setOnClickListener(
      new RegisterRuleClickListener(this, target)
    );
  }

  @Override public void unbind(T target) {
    target.phone = null;
    target.getAuthCode = null;
    target.checkRule = null;
    target.checkPassword = null;
    target.password = null;
    target.username = null;
    target.submit = null;
    target.authCode = null;
  }
}
