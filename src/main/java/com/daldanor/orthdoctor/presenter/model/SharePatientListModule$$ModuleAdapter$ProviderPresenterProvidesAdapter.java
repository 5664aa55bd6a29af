/*
 * Builds ShareEmrPresenter objects for a Dagger 1 graph through
 * SharePatientListModule.providePresenter. attach looks up the SharedEmrListView and the
 * EmrRepository by key, and getDependencies hands both to the graph for validation. get passes
 * their current values to the module method, which returns a ShareEmrPresenterImpl.
 */
package com.daldanor.orthdoctor.presenter.model;

import com.daldanor.orthdoctor.interactors.EmrRepository;
import com.daldanor.orthdoctor.view.SharedEmrListView;

import dagger.internal.Linker;
import dagger.internal.ProvidesBinding;
import dagger.internal.Binding;

import java.util.Set;

import javax.inject.Provider;

/** A {@code dagger.internal.ProvidesBinding<ShareEmrPresenter>} for {@link SharePatientListModule#providePresenter}. */
public final class SharePatientListModule$$ModuleAdapter$ProviderPresenterProvidesAdapter extends ProvidesBinding implements Provider {
  private final SharePatientListModule module;
  /**
   * Here the view key is the SharedEmrListView class name itself, unlike the I-prefixed view keys
   * the other modules use.
   */
  private Binding<SharedEmrListView> viewProvider;
  private Binding<EmrRepository> patientProvider;

  public SharePatientListModule$$ModuleAdapter$ProviderPresenterProvidesAdapter(SharePatientListModule module) {
    // Contributed under the ShareEmrPresenter key; requests must use exactly this string.
    super("com.daldanor.orthdoctor.presenter.ShareEmrPresenter", false, "com.daldanor.orthdoctor.presenter.model.SharePatientListModule", "providerPresenter");
    this.module = module;
    setLibrary(false);
  }

  /**
   * Call before get(); both fields are null until this assigns them.
   */
  @Override public final void attach(Linker linker) {
    viewProvider = (Binding<SharedEmrListView>) linker.requestBinding("com.daldanor.orthdoctor.view.SharedEmrListView", SharePatientListModule.class, getClass().getClassLoader());
    patientProvider = (Binding<EmrRepository>) linker.requestBinding("com.daldanor.orthdoctor.interactors.EmrRepository", SharePatientListModule.class, getClass().getClassLoader());
  }

  @Override public final void getDependencies(Set entryPoints, Set injectMembersBindings) {
    entryPoints.add(viewProvider);
    entryPoints.add(patientProvider);
  }

  @Override public final Object get() {
    // The binding is not a singleton, so each call builds a new presenter.
    return module.providePresenter(viewProvider.get(), patientProvider.get());
  }
}
