package com.daldanor.orthdoctor.presenter.model;

import dagger.internal.ProvidesBinding;

import javax.inject.Provider;

/** A {@code dagger.internal.ProvidesBinding<ConfirmView>} for {@link RegisterModule#getView}. */
public final class RegisterModule$$ModuleAdapter$ProviderIRegisterViewProvidesAdapter extends ProvidesBinding implements Provider {
  /**
   * The module whose stored view this binding returns.
   */
  private final RegisterModule module;

  public RegisterModule$$ModuleAdapter$ProviderIRegisterViewProvidesAdapter(RegisterModule module) {
    // Key "com.daldanor.orthdoctor.view.IRegisterView" is what the register presenter binding looks
    // up; both strings must change together.
    super("com.daldanor.orthdoctor.view.IRegisterView", false, "com.daldanor.orthdoctor.presenter.model.RegisterModule", "providerIRegisterView");
    this.module = module;
    setLibrary(false);
  }

  /**
   * Same view instance on every call.
   */
  @Override public final Object get() {
    return module.getView();
  }
}
