/*
 * Supplies CoursePresenter to a Dagger 1 graph, under the PatientDetailPresenter key, by calling
 * PatientDetailModule.providePresenter with an EmrDetailView and an EmrRepository. The linker
 * calls attach to look up both bindings, getDependencies reports them for linking and validation,
 * and get resolves them and invokes the module method. The binding is unscoped, so each get builds
 * a new presenter.
 */
package com.daldanor.orthdoctor.presenter.model;

import com.daldanor.orthdoctor.interactors.EmrRepository;
import com.daldanor.orthdoctor.presenter.CoursePresenter;
import com.daldanor.orthdoctor.view.EmrDetailView;

import dagger.internal.Linker;
import dagger.internal.ProvidesBinding;
import dagger.internal.Binding;

import java.util.Set;

import javax.inject.Provider;

/**
 * A {@code Binding<CoursePresenter>} implementation which satisfies
 * a dependency on the provider method in {@link PatientDetailModule}.
 */
public final class PatientDetailModule$$ModuleAdapter$ProviderPresenterProvidesAdapter extends ProvidesBinding<CoursePresenter> implements Provider<CoursePresenter> {
  /**
   * The module whose providePresenter method get calls; the view adapter wraps this same instance.
   */
  private final PatientDetailModule module;
  /**
   * Together with repositoryBinding, this is assigned only in attach(Linker) and read in get().
   */
  private Binding<EmrDetailView> viewBinding;
  private Binding<EmrRepository> repositoryBinding;

  public PatientDetailModule$$ModuleAdapter$ProviderPresenterProvidesAdapter(PatientDetailModule module) {
    // false leaves the binding unscoped, so every injection of the PatientDetailPresenter key
    // produces a fresh CoursePresenterImpl.
    super("com.daldanor.orthdoctor.presenter.PatientDetailPresenter", false, "com.daldanor.orthdoctor.presenter.model.PatientDetailModule", "providerPresenter");
    this.module = module;
    setLibrary(false);
  }

  @Override public void attach(Linker linker) {
    // The view key is contributed by this module's own view adapter, so the presenter receives the
    // view passed to PatientDetailModule's constructor.
    viewBinding = (Binding<EmrDetailView>) linker.requestBinding("com.daldanor.orthdoctor.view.IPatientDetailView", PatientDetailModule.class, getClass().getClassLoader());
    // The repository key is not contributed by PatientDetailModule, so another module in the graph
    // must bind it.
    repositoryBinding = (Binding<EmrRepository>) linker.requestBinding("com.daldanor.orthdoctor.interactors.EmrRepository", PatientDetailModule.class, getClass().getClassLoader());
  }

  @Override public void getDependencies(Set getBindings, Set injectMembersBindings) {
    // Reporting both lets the graph link them first and flag an unbound key during validation.
    getBindings.add(viewBinding);
    getBindings.add(repositoryBinding);
  }

  @Override public CoursePresenter get() {
    // View and repository are resolved per call and passed in the order providePresenter declares.
    return module.providePresenter(viewBinding.get(), repositoryBinding.get());
  }
}
