package com.daldanor.orthdoctor.presenter.model;

import dagger.internal.ProvidesBinding;

import javax.inject.Provider;

/** A {@code dagger.internal.ProvidesBinding<SubmitView>} for {@link ResetPasswordModule#getView}. */
public final class ResetPasswordModule$$ModuleAdapter$ProviderIResetPasswordViewProvidesAdapter extends ProvidesBinding implements Provider {
  /**
   * The module whose stored view this binding returns.
   */
  private final ResetPasswordModule module;

  public ResetPasswordModule$$ModuleAdapter$ProviderIResetPasswordViewProvidesAdapter(ResetPasswordModule module) {
    // Key "com.daldanor.orthdoctor.view.IResetPasswordView" is what the presenter binding looks up;
    // keep both in step.
    super("com.daldanor.orthdoctor.view.IResetPasswordView", false, "com.daldanor.orthdoctor.presenter.model.ResetPasswordModule", "providerIResetPasswordView");
    this.module = module;
    setLibrary(false);
  }

  /**
   * Returns the same stored view each call.
   */
  @Override public final Object get() {
    return module.getView();
  }
}
