/*
 * Fills the presenter field of an existing RegisterView from the dependency graph. It registers
 * only a members key and passes null as the provide key, so it injects views built elsewhere and
 * does not create them. attach must resolve the presenter binding first, and getDependencies
 * reports that binding as a members-injection dependency.
 */
package com.daldanor.orthdoctor.ui;

import com.daldanor.orthdoctor.presenter.RegisterPresenter;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

public final class RegisterView$$InjectAdapter extends Binding<RegisterView> implements MembersInjector<RegisterView> {
  private Binding<RegisterPresenter> presenterAdapter;

  public RegisterView$$InjectAdapter() {
    super(null, "members/com.daldanor.orthdoctor.ui.RegisterView", false, RegisterView.class);
  }

  @Override
  public void attach(Linker linker) {
    presenterAdapter = (Binding<RegisterPresenter>) linker.requestBinding("com.daldanor.orthdoctor.presenter.RegisterPresenter", RegisterView.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(presenterAdapter);
  }

  @Override
  public void injectMembers(RegisterView object) {
    object.presenter = presenterAdapter.get();
  }
}
