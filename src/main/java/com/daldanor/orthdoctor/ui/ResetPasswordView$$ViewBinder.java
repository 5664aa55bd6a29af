/*
 * Connects the six widgets of a ResetPasswordView layout to the view's fields and hooks up four
 * text watchers and two click listeners, each given this binder and the target. bind looks up each
 * id in the source, stores the cast view in the target and attaches the listener. unbind drops the
 * six widget references.
 */
package com.daldanor.orthdoctor.ui;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.daldanor.orthdoctor.R;

public class ResetPasswordView$$ViewBinder<T extends ResetPasswordView> implements ViewBinder<T> {
  @Override public void bind(Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted field and method description when the id is absent
    // from the source, so every id bound here must exist in the inflated layout.
    view = finder.findRequiredView(source, R.id.phone, "field 'phone' and method 'onPhoneEdited'");
    target.phone = finder.castView(view, R.id.phone, "field 'phone'");
    ((TextView) view).addTextChangedListener(new ResetPasswordPhoneWatcher(this, target));
    view = finder.findRequiredView(source, R.id.auth_code, "field 'authCode' and method 'onAuthcodeEdited'");
    target.authCode = finder.castView(view, R.id.auth_code, "field 'authCode'");
    ((TextView) view).addTextChangedListener(new ResetPasswordAuthcodeWatcher(this, target));
    view = finder.findRequiredView(source, R.id.get_auth_code, "field 'getAuthCode' and method 'onGetAuthcodeClicked'");
    target.getAuthCode = finder.castView(view, R.id.get_auth_code, "field 'getAuthCode'");
    view.setOnClickListener(new ResetPasswordAuthcodeClickListener(this, target));
    view = finder.findRequiredView(source, R.id.password, "field 'password' and method 'onPasswordEdited'");
    target.password = finder.castView(view, R.id.password, "field 'password'");
    ((TextView) view).addTextChangedListener(new ResetPasswordPasswordWatcher(this, target));
    view = finder.findRequiredView(source, R.id.check_password, "field 'checkPassword' and method 'onCheckPasswordEdited'");
    target.checkPassword = finder.castView(view, R.id.check_password, "field 'checkPassword'");
    ((TextView) view).addTextChangedListener(new ResetPasswordCheckWatcher(this, target));
    view = finder.findRequiredView(source, R.id.submit, "field 'submit' and method 'onSubmitClicked'");
    target.submit = finder.castView(view, R.id.submit, "field 'submit'");
    view.setOnClickListener(new ResetPasswordSubmitClickListener(this, target));
  }

  /**
   * Only the field references are cleared; the watchers and click listeners added in bind stay
   * attached to the widgets.
   */
  @Override public void unbind(T target) {
    target.phone = null;
    target.authCode = null;
    target.getAuthCode = null;
    target.password = null;
    target.checkPassword = null;
    target.submit = null;
  }
}
