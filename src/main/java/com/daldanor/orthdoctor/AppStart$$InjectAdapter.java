/*
 * Fills AppStart's configInteractor field. attach asks the linker for the MessageCallback binding,
 * getDependencies reports it so the graph can check it, and injectMembers copies its value into
 * the target. attach must run before injectMembers, or the binding field is still null.
 */
package com.daldanor.orthdoctor;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import com.daldanor.orthdoctor.interactors.MessageCallback;

import java.util.Set;

public final class AppStart$$InjectAdapter extends Binding
  implements MembersInjector
{
  private Binding<MessageCallback> configInteractorBinding;

  public AppStart$$InjectAdapter()
  {
    super(null, "members/com.daldanor.orthdoctor.AppStart", false, AppStart.class);
  }

  @Override
  public final void attach(Linker linker)
  {
    this.configInteractorBinding = (Binding<MessageCallback>) linker.requestBinding("com.daldanor.orthdoctor.interactors.MessageCallback", AppStart.class, getClass().getClassLoader());
  }

  @Override
  public final void getDependencies(Set getBindings, Set injectMembersBindings)
  {
    injectMembersBindings.add(this.configInteractorBinding);
  }

  @Override
  public final void injectMembers(Object target)
  {
    ((AppStart)target).configInteractor = this.configInteractorBinding.get();
  }
}
