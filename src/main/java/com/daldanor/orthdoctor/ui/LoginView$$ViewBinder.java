/*
 * Binds the login form: it finds the password and username fields and the login button, stores
 * them in the view, and attaches text watchers and click listeners that carry the binder and the
 * view. The forgot-password and register views get click listeners but are not stored.
 */
package com.daldanor.orthdoctor.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.daldanor.orthdoctor.R;

public class LoginView$$ViewBinder<T extends LoginView>
  implements ButterKnife.ViewBinder<T>
{

  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source)
  {
    // The description names both the field and the callback, and it appears in the error raised
    // when the id is missing from the layout.
    View passwordView = (View)finder.findRequiredView(source, R.id.password, "field 'password' and method 'onPasswordEdited'");
    target.password = ((EditText)finder.castView(passwordView, R.id.password, "field 'password'"));
    ((TextView)passwordView).addTextChangedListener(new LoginPasswordWatcher(this, target));
    View usernameView = (View)finder.findRequiredView(source, R.id.username, "field 'username' and method 'onUserNameEdited'");
    target.username = ((EditText)finder.castView(usernameView, R.id.username, "field 'username'"));
    ((TextView)usernameView).addTextChangedListener(new LoginUserNameWatcher(this, target));
    View loginView = (View)finder.findRequiredView(source, R.id.btnLogin, "field 'loginBtn' and method 'onLoginClicked'");
    target.loginBtn = loginView;
    loginView.setOnClickListener(new LoginClickListener(this, target));
    ((View)finder.findRequiredView(source, R.id.forget_password, "method 'onForgetPasswordClicked'")).setOnClickListener(new LoginForgetPasswordClickListener(this, target));
    ((View)finder.findRequiredView(source, R.id.register, "method 'onRegisterClicked'")).setOnClickListener(new LoginRegisterClickListener(this, target));
  }

  @Override
  public void unbind(T target)
  {
    // Only the three stored fields are cleared; the watchers and listeners stay on their views.
    target.password = null;
    target.username = null;
    target.loginBtn = null;
  }
}
