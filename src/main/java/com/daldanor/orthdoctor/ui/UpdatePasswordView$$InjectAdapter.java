/*
 * Dagger members adapter that fills the presenter field of an UpdatePasswordView. The linker calls
 * attach to resolve the presenter binding, getDependencies reports that binding, and injectMembers
 * copies its value into the view.
 */
package com.daldanor.orthdoctor.ui;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import com.daldanor.orthdoctor.presenter.AccountPresenter;

import java.util.Set;

public final class UpdatePasswordView$$InjectAdapter extends Binding
  implements MembersInjector
{
  private Binding<AccountPresenter> presenterBinding;

  public UpdatePasswordView$$InjectAdapter()
  {
    // With no provide key, this binding can only inject members and cannot supply the view itself;
    // false marks it as not a singleton.
    super(null, "members/com.daldanor.orthdoctor.ui.UpdatePasswordView", false, UpdatePasswordView.class);
  }

  @Override
  public final void attach(Linker linker)
  {
    // The binding is looked up by the key string given here. injectMembers reads this field, so
    // attach must run first.
    this.presenterBinding = (Binding<AccountPresenter>) linker.requestBinding("com.daldanor.orthdoctor.presenter.ResetPasswordPresenter", UpdatePasswordView.class, getClass().getClassLoader());
  }

  @Override
  public final void getDependencies(Set getBindings, Set injectMembersBindings)
  {
    // The presenter is reported as a members-injection dependency, not as a provision one.
    injectMembersBindings.add(this.presenterBinding);
  }

  @Override
  public final void injectMembers(Object target)
  {
    ((UpdatePasswordView)target).presenter = this.presenterBinding.get();
  }
}
