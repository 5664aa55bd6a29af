/*
 * Describes PatientListModule to a Dagger 1 graph: PatientListView as the class whose members it
 * injects, InteractorModule as an included module, and, via getBindings, provider bindings for the
 * EmrActionPresenter and IPatientList keys.
 */
package com.daldanor.orthdoctor.presenter.model;

import com.daldanor.orthdoctor.interactors.InteractorModule;

import dagger.internal.BindingsGroup;
import dagger.internal.ModuleAdapter;

/**
 * A manifest of the module class, provider methods, and not-lazy injections.
 */
public final class PatientListModule$$ModuleAdapter extends ModuleAdapter {
  /**
   * The members/ prefix marks PatientListView as a class whose fields the graph injects.
   */
  private static final String[] injectableMembers = {
      "members/com.daldanor.orthdoctor.ui.PatientListView", 
  };
  private static final Class<?>[] staticInjections = {};
  private static final Class<?>[] includedModules = {
      InteractorModule.class, 
  };

  public PatientListModule$$ModuleAdapter() {
    // Flags in order: not overriding, complete, so every dependency must resolve within the graph,
    // and not a library.
    super(PatientListModule.class, injectableMembers, staticInjections, false, includedModules, true, false);
  }

  @Override public void getBindings(BindingsGroup getBindings, Object module) {
    PatientListModule m = (PatientListModule) module;
    // Both adapters share module m, so the presenter and the view binding draw on the same stored
    // view.
    getBindings.contributeProvidesBinding("com.daldanor.orthdoctor.presenter.EmrActionPresenter", new PatientListModule$$ModuleAdapter$ProviderPresenterProvidesAdapter(m));
    getBindings.contributeProvidesBinding("com.daldanor.orthdoctor.view.IPatientList", new PatientListModule$$ModuleAdapter$ProvideIPatientListProvidesAdapter(m));
  }
}
