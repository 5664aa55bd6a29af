/*
 * Describes QRModule to Dagger 1 at runtime: which members-injection key it serves, which module
 * it includes, and how to register its two bindings from a live module instance.
 */
package com.daldanor.orthdoctor.presenter.model;

import com.daldanor.orthdoctor.interactors.InteractorModule;

import dagger.internal.BindingsGroup;
import dagger.internal.ModuleAdapter;

public final class QRModule$$ModuleAdapter extends ModuleAdapter {
  private static final String[] injectableTypes = { "members/com.daldanor.orthdoctor.ui.QRActivity", };
  private static final Class<?>[] staticInjections = { };
  private static final Class<?>[] includedModules = { InteractorModule.class, };

  public QRModule$$ModuleAdapter() {
    // The false before includedModules says QRModule overrides no bindings; the trailing true and
    // false mark it complete, so every dependency must resolve, and not a library.
    super(QRModule.class, injectableTypes, staticInjections, false, includedModules, true, false);
  }

  @Override public final void getBindings(BindingsGroup bindingsGroup, Object instance) {
    QRModule module = (QRModule) instance;
    bindingsGroup.contributeProvidesBinding("com.daldanor.orthdoctor.view.IQRView", new QRModule$$ModuleAdapter$ProviderViewProvidesAdapter(module));
    bindingsGroup.contributeProvidesBinding("com.daldanor.orthdoctor.presenter.ScanPresenter", new QRModule$$ModuleAdapter$ProviderQRCodePresenterProvidesAdapter(module));
  }
}
