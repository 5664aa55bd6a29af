package com.daldanor.orthdoctor.presenter.model;

import com.daldanor.orthdoctor.interactors.InteractorModule;

import dagger.internal.e;
import dagger.internal.q;

/**
 * A manifest of the module class, provider methods, and not-lazy injections.
 */
public final class LoginModule$$ModuleAdapter extends q {
  private static final String[] injectableMembers = {
      "members/com.daldanor.orthdoctor.ui.LoginView", 
  };
  private static final Class<?>[] staticInjections = {};
  /**
   * Kept equal to the includes list on LoginModule.
   */
  private static final Class<?>[] includedModules = {
      InteractorModule.class, 
  };

  public LoginModule$$ModuleAdapter() {
    super(LoginModule.class, injectableMembers, staticInjections, includedModules, false);
  }

  /**
   * The module must be a LoginModule or the cast throws. The keys here must equal those the
   * adapters use.
   */
  @Override public void a(e getBindings, Object module) {
    LoginModule m = (LoginModule) module;
    getBindings.contributeProvidesBinding("com.daldanor.orthdoctor.presenter.LoginPresenter", new LoginModule$$ModuleAdapter$ProvidePresenterProvidesAdapter(m));
    getBindings.contributeProvidesBinding("com.daldanor.orthdoctor.view.ILoginView", new LoginModule$$ModuleAdapter$ProvideILoginViewProvidesAdapter(m));
  }
}
