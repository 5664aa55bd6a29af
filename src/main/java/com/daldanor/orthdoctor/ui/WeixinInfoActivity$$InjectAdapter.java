/*
 * Dagger binding that creates and injects WeixinInfoActivity. attach asks the linker for the
 * DoctorInteractor binding and for BaseActivity's members binding, and getDependencies reports
 * both as member dependencies. injectMembers sets interactor first and then lets the base binding
 * fill inherited fields. attach must run before injectMembers or get, because until then both
 * bindings are null.
 */
package com.daldanor.orthdoctor.ui;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import com.daldanor.orthdoctor.interactors.DoctorInteractor;

import java.util.Set;

import javax.inject.Provider;

public final class WeixinInfoActivity$$InjectAdapter extends Binding<WeixinInfoActivity>
  implements MembersInjector<WeixinInfoActivity>, Provider<WeixinInfoActivity>
{
  private Binding<DoctorInteractor> interactorBinding;
  private Binding<BaseActivity> baseActivityBinding;

  public WeixinInfoActivity$$InjectAdapter()
  {
    // The arguments are the provider key, the members key, false for not a singleton, and the
    // class the binding is required by.
    super("com.daldanor.orthdoctor.ui.WeixinInfoActivity", "members/com.daldanor.orthdoctor.ui.WeixinInfoActivity", false, WeixinInfoActivity.class);
  }

  @Override
  public void attach(Linker linker)
  {
    this.interactorBinding = ((Binding<DoctorInteractor>)linker.requestBinding("com.daldanor.orthdoctor.interactors.DoctorInteractor", WeixinInfoActivity.class, getClass().getClassLoader()));
    // The extra false and true flags let the linker accept BaseActivity as a library binding that
    // need not declare @Inject members of its own.
    this.baseActivityBinding = ((Binding)linker.requestBinding("members/com.daldanor.orthdoctor.ui.BaseActivity", WeixinInfoActivity.class, getClass().getClassLoader(), false, true));
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings)
  {
    injectMembersBindings.add(this.interactorBinding);
    injectMembersBindings.add(this.baseActivityBinding);
  }

  @Override
  public void injectMembers(WeixinInfoActivity activity)
  {
    activity.interactor = ((DoctorInteractor)this.interactorBinding.get());
    // Superclass members are injected after the subclass field, so everything injected through
    // BaseActivity is in place only when this call returns.
    this.baseActivityBinding.injectMembers(activity);
  }

  @Override
  public WeixinInfoActivity get()
  {
    // get builds a fresh activity with the no-argument constructor on each call, because this
    // binding is not a singleton.
    WeixinInfoActivity activity = new WeixinInfoActivity();
    injectMembers(activity);
    return activity;
  }
}
