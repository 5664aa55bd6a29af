/*
 * Registers SharePatientListModule with Dagger 1. It names PatientShareListView as the injectable
 * members key and InteractorModule as the one include, and contributes the view and presenter
 * bindings for a supplied module instance.
 */
package com.daldanor.orthdoctor.presenter.model;

import com.daldanor.orthdoctor.interactors.InteractorModule;

import dagger.internal.BindingsGroup;
import dagger.internal.ModuleAdapter;

public final class SharePatientListModule$$ModuleAdapter extends ModuleAdapter {
  /**
   * The members/ prefix marks a key for field injection into an existing object, not for
   * constructing one.
   */
  private static final String[] injectableTypes = { "members/com.daldanor.orthdoctor.ui.PatientShareListView", };
  private static final Class<?>[] staticInjections = { };
  private static final Class<?>[] includedModules = { InteractorModule.class, };

  public SharePatientListModule$$ModuleAdapter() {
    super(SharePatientListModule.class, injectableTypes, staticInjections, false, includedModules, true, false);
  }

  @Override public final void getBindings(BindingsGroup bindingsGroup, Object instance) {
    // The cast requires the instance passed in to be a SharePatientListModule.
    SharePatientListModule module = (SharePatientListModule) instance;
    bindingsGroup.contributeProvidesBinding("com.daldanor.orthdoctor.view.SharedEmrListView", new SharePatientListModule$$ModuleAdapter$ProvideIPatientListProvidesAdapter(module));
    bindingsGroup.contributeProvidesBinding("com.daldanor.orthdoctor.presenter.ShareEmrPresenter", new SharePatientListModule$$ModuleAdapter$ProviderPresenterProvidesAdapter(module));
  }
}
