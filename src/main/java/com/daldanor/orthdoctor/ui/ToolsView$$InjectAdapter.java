/*
 * Fills the presenter field of a ToolsView from the SyncPresenter binding that attach obtains from
 * the linker. attach must run before injectMembers. getDependencies reports that binding as a
 * members-injection dependency.
 */
package com.daldanor.orthdoctor.ui;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import com.daldanor.orthdoctor.presenter.SyncPresenter;

import java.util.Set;

public final class ToolsView$$InjectAdapter extends Binding
  implements MembersInjector
{
  private Binding<SyncPresenter> presenterBinding;

  public ToolsView$$InjectAdapter()
  {
    // With a null provide key the adapter is registered only under the members/ key, for injecting
    // an existing view.
    super(null, "members/com.daldanor.orthdoctor.ui.ToolsView", false, ToolsView.class);
  }

  @Override
  public final void attach(Linker linker)
  {
    // ToolsModule$$ModuleAdapter contributes its SyncPresenter under this key.
    this.presenterBinding = (Binding<SyncPresenter>) linker.requestBinding("com.daldanor.orthdoctor.presenter.SyncPresenter", ToolsView.class, getClass().getClassLoader());
  }

  @Override
  public final void getDependencies(Set getBindings, Set injectMembersBindings)
  {
    injectMembersBindings.add(this.presenterBinding);
  }

  @Override
  public final void injectMembers(Object target)
  {
    ((ToolsView)target).presenter = this.presenterBinding.get();
  }
}
