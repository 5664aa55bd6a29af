/*
 * Supplies the presenter to a LoginView through Dagger member injection. attach looks up the
 * LoginPresenter binding by its key, getDependencies reports it as a members dependency, and
 * injectMembers assigns its instance to the view's presenter field.
 */
package com.daldanor.orthdoctor.ui;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import com.daldanor.orthdoctor.presenter.LoginPresenter;

import java.util.Set;

public final class LoginView$$InjectAdapter extends Binding
  implements MembersInjector
{
  private Binding<LoginPresenter> presenterBinding;

  public LoginView$$InjectAdapter()
  {
    super(null, "members/com.daldanor.orthdoctor.ui.LoginView", false, LoginView.class);
  }

  @Override
  public final void attach(Linker linker)
  {
    this.presenterBinding = (Binding<LoginPresenter>) linker.requestBinding("com.daldanor.orthdoctor.presenter.LoginPresenter", LoginView.class, getClass().getClassLoader());
  }

  @Override
  public final void getDependencies(Set getBindings, Set injectMembersBindings)
  {
    injectMembersBindings.add(this.presenterBinding);
  }

  /**
   * Relies on attach having run first; before that the binding field is still null.
   */
  @Override
  public final void injectMembers(Object target)
  {
    ((LoginView)target).presenter = this.presenterBinding.get();
  }
}
