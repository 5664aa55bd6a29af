/*
 * Describes PatientDetailModule to a Dagger 1 graph: PatientDetailActivity as the class whose
 * members it injects, InteractorModule as an included module, and two provider bindings, for the
 * view and presenter keys, added in getBindings.
 */
package com.daldanor.orthdoctor.presenter.model;

import com.daldanor.orthdoctor.interactors.InteractorModule;

import dagger.internal.BindingsGroup;
import dagger.internal.ModuleAdapter;

/**
 * A manifest of the module class, provider methods, and not-lazy injections.
 */
public final class PatientDetailModule$$ModuleAdapter extends ModuleAdapter {
  /**
   * The members/ prefix marks PatientDetailActivity as a class whose fields the graph injects.
   */
  private static final String[] injectableMembers = {
      "members/com.daldanor.orthdoctor.ui.PatientDetailActivity", 
  };
  private static final Class<?>[] staticInjections = {};
  private static final Class<?>[] includedModules = {
      InteractorModule.class, 
  };

  public PatientDetailModule$$ModuleAdapter() {
    // Flags in order: not overriding, complete, so all dependencies must resolve in the graph, and
    // not a library.
    super(PatientDetailModule.class, injectableMembers, staticInjections, false, includedModules, true, false);
  }

  @Override public void getBindings(BindingsGroup getBindings, Object module) {
    PatientDetailModule m = (PatientDetailModule) module;
    // Both adapters wrap the same module m, so the view binding and the presenter's view
    // dependency resolve to the one constructor-supplied view.
    getBindings.contributeProvidesBinding("com.daldanor.orthdoctor.view.IPatientDetailView", new PatientDetailModule$$ModuleAdapter$ProviderViewProvidesAdapter(m));
    getBindings.contributeProvidesBinding("com.daldanor.orthdoctor.presenter.PatientDetailPresenter", new PatientDetailModule$$ModuleAdapter$ProviderPresenterProvidesAdapter(m));
  }
}
