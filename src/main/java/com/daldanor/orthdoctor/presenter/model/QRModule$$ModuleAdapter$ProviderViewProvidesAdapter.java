/*
 * Exposes the view stored in a QRModule under the IQRView key so other bindings can request it; it
 * has no dependencies, so attach and getDependencies are not overridden.
 */
package com.daldanor.orthdoctor.presenter.model;

import dagger.internal.ProvidesBinding;

import javax.inject.Provider;

/** A {@code dagger.internal.ProvidesBinding<EmrEditView>} for {@link QRModule#getView}. */
public final class QRModule$$ModuleAdapter$ProviderViewProvidesAdapter extends ProvidesBinding implements Provider {
  private final QRModule module;

  public QRModule$$ModuleAdapter$ProviderViewProvidesAdapter(QRModule module) {
    super("com.daldanor.orthdoctor.view.IQRView", false, "com.daldanor.orthdoctor.presenter.model.QRModule", "providerView");
    this.module = module;
    setLibrary(false);
  }

  @Override public final Object get() {
    return module.getView();
  }
}
