/*
 * Describes RegisterModule to Dagger 1 at runtime. It names the RegisterView members key it can
 * inject and InteractorModule as its one include, and getBindings registers the view and presenter
 * providers against a given module instance.
 */
package com.daldanor.orthdoctor.presenter.model;

import com.daldanor.orthdoctor.interactors.InteractorModule;

import dagger.internal.BindingsGroup;
import dagger.internal.ModuleAdapter;

public final class RegisterModule$$ModuleAdapter extends ModuleAdapter {
  private static final String[] injectableTypes = { "members/com.daldanor.orthdoctor.ui.RegisterView", };
  private static final Class<?>[] staticInjections = { };
  private static final Class<?>[] includedModules = { InteractorModule.class, };

  public RegisterModule$$ModuleAdapter() {
    super(RegisterModule.class, injectableTypes, staticInjections, false, includedModules, true, false);
  }

  @Override public final void getBindings(BindingsGroup bindingsGroup, Object instance) {
    // The cast assumes the graph passes the RegisterModule instance this adapter was made for; any
    // other type throws ClassCastException.
    RegisterModule module = (RegisterModule) instance;
    bindingsGroup.contributeProvidesBinding("com.daldanor.orthdoctor.view.IRegisterView", new RegisterModule$$ModuleAdapter$ProviderIRegisterViewProvidesAdapter(module));
    bindingsGroup.contributeProvidesBinding("com.daldanor.orthdoctor.presenter.RegisterPresenter", new RegisterModule$$ModuleAdapter$ProviderRegisterPresenterProvidesAdapter(module));
  }
}
