package com.daldanor.orthdoctor.presenter.model;

import com.daldanor.orthdoctor.interactors.InteractorModule;

import dagger.internal.e;
import dagger.internal.q;

/**
 * A manifest of the module class, provider methods, and not-lazy injections.
 */
public final class PatientDetailModule$$ModuleAdapter extends q {
  /**
   * Only PatientDetailActivity may be injected through this module.
   */
  private static final String[] injectableMembers = {
      "members/com.daldanor.orthdoctor.ui.PatientDetailActivity", 
  };
  private static final Class<?>[] staticInjections = {};
  /**
   * Mirrors the includes on PatientDetailModule.
   */
  private static final Class<?>[] includedModules = {
      InteractorModule.class, 
  };

  public PatientDetailModule$$ModuleAdapter() {
    super(PatientDetailModule.class, injectableMembers, staticInjections, includedModules, false);
  }

  /**
   * Here the view is registered before the presenter; each key must match the lookups in the
   * adapters.
   */
  @Override public void a(e getBindings, Object module) {
    PatientDetailModule m = (PatientDetailModule) module;
    getBindings.contributeProvidesBinding("com.daldanor.orthdoctor.view.IPatientDetailView", new PatientDetailModule$$ModuleAdapter$ProviderViewProvidesAdapter(m));
    getBindings.contributeProvidesBinding("com.daldanor.orthdoctor.presenter.PatientDetailPresenter", new PatientDetailModule$$ModuleAdapter$ProviderPresenterProvidesAdapter(m));
  }
}
