package com.daldanor.orthdoctor.presenter.model;

import dagger.internal.ProvidesBinding;

import javax.inject.Provider;

/** A {@code dagger.internal.ProvidesBinding<SharedEmrListView>} for {@link SharePatientListModule#getView}. */
public final class SharePatientListModule$$ModuleAdapter$ProvideIPatientListProvidesAdapter extends ProvidesBinding implements Provider {
  /**
   * The module whose stored view this binding returns.
   */
  private final SharePatientListModule module;

  public SharePatientListModule$$ModuleAdapter$ProvideIPatientListProvidesAdapter(SharePatientListModule module) {
    // Key "com.daldanor.orthdoctor.view.SharedEmrListView" is also what the share presenter binding
    // looks up; both must change together.
    super("com.daldanor.orthdoctor.view.SharedEmrListView", false, "com.daldanor.orthdoctor.presenter.model.SharePatientListModule", "provideIPatientList");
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
