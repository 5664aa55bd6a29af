package com.daldanor.orthdoctor.presenter.model;

import com.daldanor.orthdoctor.interactors.EmrRepository;
import com.daldanor.orthdoctor.presenter.CoursePresenter;
import com.daldanor.orthdoctor.view.EmrDetailView;

import dagger.internal.Linker;
import dagger.internal.ProvidesBinding;
import dagger.internal.c;

import java.util.Set;

import javax.inject.Provider;

/**
 * A {@code Binding<CoursePresenter>} implementation which satisfies
 * a dependency on the provider method in {@link PatientDetailModule}.
 */
public final class PatientDetailModule$$ModuleAdapter$ProviderPresenterProvidesAdapter extends ProvidesBinding<CoursePresenter> implements Provider<CoursePresenter> {
  /**
   * Reads the held view from this module.
   */
  private final PatientDetailModule module;
  /**
   * Together with repositoryBinding, this is assigned only in a(Linker) and read in get().
   */
  private c<EmrDetailView> viewBinding;
  private c<EmrRepository> repositoryBinding;

  public PatientDetailModule$$ModuleAdapter$ProviderPresenterProvidesAdapter(PatientDetailModule module) {
    // The false flag matches the unscoped providePresenter, so a fresh presenter is made per call.
    super("com.daldanor.orthdoctor.presenter.PatientDetailPresenter", false, "com.daldanor.orthdoctor.presenter.model.PatientDetailModule", "providerPresenter");
    this.module = module;
    c(false);
  }

  /**
   * The view key must match the view adapter's registration. The repository key must resolve
   * through InteractorModule.
   */
  @Override public void a(Linker linker) {
    viewBinding = (c<EmrDetailView>) linker.a("com.daldanor.orthdoctor.view.IPatientDetailView", PatientDetailModule.class, getClass().getClassLoader());
    repositoryBinding = (c<EmrRepository>) linker.a("com.daldanor.orthdoctor.interactors.PatientInteractor", PatientDetailModule.class, getClass().getClassLoader());
  }

  /**
   * Dependencies are given in providePresenter parameter order.
   */
  @Override public void a(Set getBindings, Set injectMembersBindings) {
    getBindings.add(viewBinding);
    getBindings.add(repositoryBinding);
  }

  /**
   * Passes the view first and the repository second.
   */
  @Override public CoursePresenter get() {
    return module.providePresenter(viewBinding.get(), repositoryBinding.get());
  }
}
