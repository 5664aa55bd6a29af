package com.daldanor.orthdoctor.presenter.model;

import com.daldanor.orthdoctor.interactors.EmrRepository;
import com.daldanor.orthdoctor.view.SharePatientListView;

import dagger.internal.Linker;
import dagger.internal.ProvidesBinding;
import dagger.internal.c;

import java.util.Set;

import javax.inject.Provider;

/** A {@code dagger.internal.ProvidesBinding<ShareEmrPresenter>} for {@link SharePatientListModule#providePresenter}. */
public final class SharePatientListModule$$ModuleAdapter$ProviderPresenterProvidesAdapter extends ProvidesBinding implements Provider {
  /**
   * The module whose providePresenter method get() forwards to.
   */
  private final SharePatientListModule module;
  private c<SharePatientListView> viewProvider;
  private c<EmrRepository> patientProvider;

  public SharePatientListModule$$ModuleAdapter$ProviderPresenterProvidesAdapter(SharePatientListModule module) {
    // Contributed under the SharePatientListPresenter key; requests must use exactly this string.
    super("com.daldanor.orthdoctor.presenter.SharePatientListPresenter", false, "com.daldanor.orthdoctor.presenter.model.SharePatientListModule", "providerPresenter");
    this.module = module;
    c(false);
  }

  /**
   * Lookups are scoped to SharePatientListModule; get() reads these fields, so they must be set
   * here first.
   */
  @Override public final void a(Linker linker) {
    viewProvider = (c<SharePatientListView>) linker.a("com.daldanor.orthdoctor.view.IPatientShareList", SharePatientListModule.class, getClass().getClassLoader());
    patientProvider = (c<EmrRepository>) linker.a("com.daldanor.orthdoctor.interactors.PatientInteractor", SharePatientListModule.class, getClass().getClassLoader());
  }

  /**
   * Reports the view and repository bindings as dependencies of this one.
   */
  @Override public final void a(Set entryPoints, Set injectMembersBindings) {
    entryPoints.add(viewProvider);
    entryPoints.add(patientProvider);
  }

  /**
   * Argument order matches providePresenter: view, then repository.
   */
  @Override public final Object get() {
    return module.providePresenter(viewProvider.get(), patientProvider.get());
  }
}
