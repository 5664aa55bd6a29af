/*
 * Binds the three password fields and the submit button of an UpdatePasswordView and attaches its
 * listeners. The old and new password fields each get a PasswordTextWatcher, the confirmation
 * field gets a CheckPasswordTextWatcher, and submit gets a click listener. Every id is required,
 * so a layout that lacks one fails when bind runs.
 */
package com.daldanor.orthdoctor.ui;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.daldanor.orthdoctor.R;

public class UpdatePasswordView$$ViewBinder<T extends UpdatePasswordView> implements ViewBinder<T> {
  @Override public void bind(Finder finder, final T target, Object source) {
    View view;
    // Each field gets its own watcher instance, even though the old and new password fields share
    // one handler method.
    view = finder.findRequiredView(source, R.id.old_password, "field 'oldPassword' and method 'onPasswordEdited'");
    target.oldPassword = finder.castView(view, R.id.old_password, "field 'oldPassword'");
    ((TextView) view).addTextChangedListener(new PasswordTextWatcher(this, target));
    view = finder.findRequiredView(source, R.id.password, "field 'password' and method 'onPasswordEdited'");
    target.password = finder.castView(view, R.id.password, "field 'password'");
    ((TextView) view).addTextChangedListener(new PasswordTextWatcher(this, target));
    view = finder.findRequiredView(source, R.id.check_password, "field 'checkPassword' and method 'onCheckPasswordEdited'");
    target.checkPassword = finder.castView(view, R.id.check_password, "field 'checkPassword'");
    ((TextView) view).addTextChangedListener(new CheckPasswordTextWatcher(this, target));
    view = finder.findRequiredView(source, R.id.submit, "field 'submit' and method 'onSubmitClicked'");
    target.submit = finder.castView(view, R.id.submit, "field 'submit'");
    // A click listener fits any View, so no cast is needed here, unlike the text watchers above.
    view.setOnClickListener(new PasswordSubmitClickListener(this, target));
  }

  /**
   * Only the four fields are cleared; the watchers and the click listener stay attached to the
   * views.
   */
  @Override public void unbind(T target) {
    target.oldPassword = null;
    target.password = null;
    target.checkPassword = null;
    target.submit = null;
  }
}
