package com.daldanor.orthdoctor.presenter.model;

import com.daldanor.orthdoctor.view.EmrListView;

import dagger.internal.ProvidesBinding;

import javax.inject.Provider;

/**
 * A {@code Binding<IPatientList>} implementation which satisfies
 * a Dagger dependency by invoking an {@link dagger.Provides @Provides}-annotated
 * method on the module.
 */
public final class PatientListModule$$ModuleAdapter$ProvideIPatientListProvidesAdapter extends ProvidesBinding<EmrListView> implements Provider<EmrListView> {
  /**
   * Supplies the view on every get().
   */
  private final PatientListModule module;

  public PatientListModule$$ModuleAdapter$ProvideIPatientListProvidesAdapter(PatientListModule module) {
    // The false flag matches the unscoped provideView. The key must equal the presenter adapter's
    // view lookup.
    super("com.daldanor.orthdoctor.view.IPatientList", false, "com.daldanor.orthdoctor.presenter.model.PatientListModule", "provideIPatientList");
    this.module = module;
    setLibrary(false);
  }

  /**
   * Returns the same constructor-supplied view each time.
   */
  @Override public EmrListView get() {
    return module.provideView();
  }
}
