/*
 * Tells Dagger 1 what ResetPasswordModule can inject and how to register its presenter and view
 * bindings for a particular module instance.
 */
package com.daldanor.orthdoctor.presenter.model;

import com.daldanor.orthdoctor.interactors.InteractorModule;

import dagger.internal.BindingsGroup;
import dagger.internal.ModuleAdapter;

public final class ResetPasswordModule$$ModuleAdapter extends ModuleAdapter {
  /**
   * Two members keys: one module instance serves both the reset and the update password screens,
   * and both get presenters wired to the same stored view.
   */
  private static final String[] injectableTypes = { "members/com.daldanor.orthdoctor.ui.ResetPasswordView", "members/com.daldanor.orthdoctor.ui.UpdatePasswordView", };
  private static final Class<?>[] staticInjections = { };
  private static final Class<?>[] includedModules = { InteractorModule.class, };

  public ResetPasswordModule$$ModuleAdapter() {
    super(ResetPasswordModule.class, injectableTypes, staticInjections, false, includedModules, true, false);
  }

  @Override public final void getBindings(BindingsGroup bindingsGroup, Object instance) {
    ResetPasswordModule module = (ResetPasswordModule) instance;
    // The presenter is added before the view it needs, which works because its view binding is
    // looked up only later, in attach.
    bindingsGroup.contributeProvidesBinding("com.daldanor.orthdoctor.presenter.ResetPasswordPresenter", new ResetPasswordModule$$ModuleAdapter$ProviderResetPasswordPresenterProvidesAdapter(module));
    bindingsGroup.contributeProvidesBinding("com.daldanor.orthdoctor.view.IResetPasswordView", new ResetPasswordModule$$ModuleAdapter$ProviderIResetPasswordViewProvidesAdapter(module));
  }
}
