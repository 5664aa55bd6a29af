/*
 * Makes EmrListPresenter instances for a Dagger 1 graph from SearchModule.providePresenter. attach
 * resolves the PlainView under the ISearchView key and the EmrRepository under its class name, and
 * getDependencies reports both. get reads each and passes them to the module method.
 */
package com.daldanor.orthdoctor.presenter.model;

import com.daldanor.orthdoctor.interactors.EmrRepository;
import com.daldanor.orthdoctor.view.PlainView;

import dagger.internal.Linker;
import dagger.internal.ProvidesBinding;
import dagger.internal.Binding;

import java.util.Set;

import javax.inject.Provider;

/** A {@code dagger.internal.ProvidesBinding<EmrListPresenter>} for {@link SearchModule#providePresenter}. */
public final class SearchModule$$ModuleAdapter$ProviderPresenterProvidesAdapter extends ProvidesBinding implements Provider {
  private final SearchModule module;
  /**
   * Requested under ISearchView, the key the view binding in SearchModule$$ModuleAdapter is
   * contributed under.
   */
  private Binding<PlainView> viewProvider;
  private Binding<EmrRepository> patientProvider;

  public SearchModule$$ModuleAdapter$ProviderPresenterProvidesAdapter(SearchModule module) {
    // Contributed under the EmrListPresenter key; the string must match
    // SearchModule$$ModuleAdapter.
    super("com.daldanor.orthdoctor.presenter.EmrListPresenter", false, "com.daldanor.orthdoctor.presenter.model.SearchModule", "providerPresenter");
    this.module = module;
    setLibrary(false);
  }

  /**
   * Must complete before get(); the fields are only set here.
   */
  @Override public final void attach(Linker linker) {
    viewProvider = (Binding<PlainView>) linker.requestBinding("com.daldanor.orthdoctor.view.ISearchView", SearchModule.class, getClass().getClassLoader());
    patientProvider = (Binding<EmrRepository>) linker.requestBinding("com.daldanor.orthdoctor.interactors.EmrRepository", SearchModule.class, getClass().getClassLoader());
  }

  @Override public final void getDependencies(Set entryPoints, Set injectMembersBindings) {
    entryPoints.add(viewProvider);
    entryPoints.add(patientProvider);
  }

  @Override public final Object get() {
    // Both dependencies are fetched anew on each call, and each call yields a new presenter.
    return module.providePresenter(viewProvider.get(), patientProvider.get());
  }
}
