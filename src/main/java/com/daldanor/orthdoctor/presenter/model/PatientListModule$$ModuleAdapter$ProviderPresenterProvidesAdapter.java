/*
 * Supplies EmrActionPresenter to a Dagger 1 graph by calling PatientListModule.providePresenter
 * with three dependencies: an EmrListView, an EmrRepository and a FriendInteractor. attach
 * requests each binding by key. getDependencies reports all three so the graph can link and
 * validate them, and get resolves them and calls the module method. The binding is unscoped, so
 * each get builds a new presenter.
 */
package com.daldanor.orthdoctor.presenter.model;

import com.daldanor.orthdoctor.interactors.EmrRepository;
import com.daldanor.orthdoctor.interactors.FriendInteractor;
import com.daldanor.orthdoctor.presenter.EmrActionPresenter;
import com.daldanor.orthdoctor.view.EmrListView;

import dagger.internal.Linker;
import dagger.internal.ProvidesBinding;
import dagger.internal.Binding;

import java.util.Set;

import javax.inject.Provider;

/**
 * A {@code Binding<PatientListPresenter>} implementation which satisfies
 * a dependency on the provider method in {@link PatientListModule}.
 */
public final class PatientListModule$$ModuleAdapter$ProviderPresenterProvidesAdapter extends ProvidesBinding<EmrActionPresenter> implements Provider<EmrActionPresenter> {
  /**
   * The three bindings below are null until attach(Linker) runs.
   */
  private final PatientListModule module;
  private Binding<EmrListView> viewBinding;
  private Binding<EmrRepository> repositoryBinding;
  private Binding<FriendInteractor> friendBinding;

  public PatientListModule$$ModuleAdapter$ProviderPresenterProvidesAdapter(PatientListModule module) {
    // false marks the binding unscoped; the first string is the key injection sites must request.
    super("com.daldanor.orthdoctor.presenter.EmrActionPresenter", false, "com.daldanor.orthdoctor.presenter.model.PatientListModule", "providerPresenter");
    this.module = module;
    setLibrary(false);
  }

  @Override public void attach(Linker linker) {
    // The view key comes from this module's own view adapter, so the presenter receives the view
    // given to PatientListModule's constructor.
    viewBinding = (Binding<EmrListView>) linker.requestBinding("com.daldanor.orthdoctor.view.IPatientList", PatientListModule.class, getClass().getClassLoader());
    // PatientListModule contributes neither this key nor the next one, so both have to be bound
    // elsewhere in the graph.
    repositoryBinding = (Binding<EmrRepository>) linker.requestBinding("com.daldanor.orthdoctor.interactors.EmrRepository", PatientListModule.class, getClass().getClassLoader());
    friendBinding = (Binding<FriendInteractor>) linker.requestBinding("com.daldanor.orthdoctor.interactors.FriendInteractor", PatientListModule.class, getClass().getClassLoader());
  }

  @Override public void getDependencies(Set getBindings, Set injectMembersBindings) {
    // All three must be reported; any binding left out here would not be linked before get uses
    // it.
    getBindings.add(viewBinding);
    getBindings.add(repositoryBinding);
    getBindings.add(friendBinding);
  }

  @Override public EmrActionPresenter get() {
    // Argument order has to match providePresenter's parameters: view, repository, then friend;
    // each is resolved on this call.
    return module.providePresenter(viewBinding.get(), repositoryBinding.get(), friendBinding.get());
  }
}
