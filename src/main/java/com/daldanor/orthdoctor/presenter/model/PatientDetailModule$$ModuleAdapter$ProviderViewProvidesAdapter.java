package com.daldanor.orthdoctor.presenter.model;

import com.daldanor.orthdoctor.view.EmrDetailView;

import dagger.internal.ProvidesBinding;

import javax.inject.Provider;

/**
 * A {@code Binding<IPatientDetailView>} implementation which satisfies
 * a Dagger dependency by invoking an {@link dagger.Provides @Provides}-annotated
 * method on the module.
 */
public final class PatientDetailModule$$ModuleAdapter$ProviderViewProvidesAdapter extends ProvidesBinding<EmrDetailView> implements Provider<EmrDetailView> {
  /**
   * The only source of the view that get() returns.
   */
  private final PatientDetailModule module;

  public PatientDetailModule$$ModuleAdapter$ProviderViewProvidesAdapter(PatientDetailModule module) {
    // The false flag matches the unscoped provideView. The key string is the one the presenter
    // adapter looks up.
    super("com.daldanor.orthdoctor.view.IPatientDetailView", false, "com.daldanor.orthdoctor.presenter.model.PatientDetailModule", "providerView");
    this.module = module;
    setLibrary(false);
  }

  /**
   * Always the instance passed to the module constructor.
   */
  @Override public EmrDetailView get() {
    return module.provideView();
  }
}
