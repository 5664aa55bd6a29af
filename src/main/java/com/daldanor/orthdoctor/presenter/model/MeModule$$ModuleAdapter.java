/*
 * Describes MeModule to a Dagger 1 graph: MeView as the class whose members it injects,
 * InteractorModule as an included module, and, via getBindings, provider bindings for the
 * MePresenter and IMeView keys.
 */
package com.daldanor.orthdoctor.presenter.model;

import com.daldanor.orthdoctor.interactors.InteractorModule;

import dagger.internal.BindingsGroup;
import dagger.internal.ModuleAdapter;

/**
 * A manifest of the module class, provider methods, and not-lazy injections.
 */
public final class MeModule$$ModuleAdapter extends ModuleAdapter {
  /**
   * The members/ prefix marks MeView as a class whose fields the graph injects.
   */
  private static final String[] injectableMembers = {
      "members/com.daldanor.orthdoctor.ui.MeView", 
  };
  private static final Class<?>[] staticInjections = {};
  private static final Class<?>[] includedModules = {
      InteractorModule.class, 
  };

  public MeModule$$ModuleAdapter() {
    // Flags in order: not overriding, complete, so every dependency must resolve within the graph,
    // and not a library.
    super(MeModule.class, injectableMembers, staticInjections, false, includedModules, true, false);
  }

  @Override public void getBindings(BindingsGroup getBindings, Object module) {
    MeModule m = (MeModule) module;
    // Both adapters wrap the same module m, so the presenter's view dependency and the view
    // binding are the same stored view.
    getBindings.contributeProvidesBinding("com.daldanor.orthdoctor.presenter.MePresenter", new MeModule$$ModuleAdapter$ProvidePresenterProvidesAdapter(m));
    getBindings.contributeProvidesBinding("com.daldanor.orthdoctor.view.IMeView", new MeModule$$ModuleAdapter$ProvideMeViewProvidesAdapter(m));
  }
}
