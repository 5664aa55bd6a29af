/*
 * Describes LoginModule to a Dagger 1 graph: LoginView as the class whose members it injects,
 * InteractorModule as an included module, and two provider bindings, for the presenter and view
 * keys, added by getBindings.
 */
package com.daldanor.orthdoctor.presenter.model;

import com.daldanor.orthdoctor.interactors.InteractorModule;

import dagger.internal.BindingsGroup;
import dagger.internal.ModuleAdapter;

/**
 * A manifest of the module class, provider methods, and not-lazy injections.
 */
public final class LoginModule$$ModuleAdapter extends ModuleAdapter {
  /**
   * The members/ prefix marks LoginView as a class whose fields the graph injects.
   */
  private static final String[] injectableMembers = {
      "members/com.daldanor.orthdoctor.ui.LoginView", 
  };
  private static final Class<?>[] staticInjections = {};
  private static final Class<?>[] includedModules = {
      InteractorModule.class, 
  };

  public LoginModule$$ModuleAdapter() {
    // Flags in order: not overriding, complete, so all dependencies must resolve in the graph, and
    // not a library.
    super(LoginModule.class, injectableMembers, staticInjections, false, includedModules, true, false);
  }

  @Override public void getBindings(BindingsGroup getBindings, Object module) {
    LoginModule m = (LoginModule) module;
    // Both adapters share the module instance m, so the presenter and the view binding draw on the
    // same stored view.
    getBindings.contributeProvidesBinding("com.daldanor.orthdoctor.presenter.LoginPresenter", new LoginModule$$ModuleAdapter$ProvidePresenterProvidesAdapter(m));
    getBindings.contributeProvidesBinding("com.daldanor.orthdoctor.view.ILoginView", new LoginModule$$ModuleAdapter$ProvideILoginViewProvidesAdapter(m));
  }
}
