/*
 * Supplies DoctorPresenter to a Dagger 1 graph, under the MePresenter key, by calling
 * MeModule.providePresenter. attach requests the bindings for the view key and the
 * DoctorInteractor key. getDependencies reports them to the graph, and get resolves both and
 * passes them to the module method. The binding is marked singleton, so the graph reuses its first
 * result.
 */
package com.daldanor.orthdoctor.presenter.model;

import com.daldanor.orthdoctor.interactors.DoctorInteractor;
import com.daldanor.orthdoctor.presenter.DoctorPresenter;
import com.daldanor.orthdoctor.view.DoctorDetailView;

import dagger.internal.Linker;
import dagger.internal.ProvidesBinding;
import dagger.internal.Binding;

import java.util.Set;

import javax.inject.Provider;

/**
 * A {@code Binding<MePresenter>} implementation which satisfies
 * a dependency on the provider method in {@link MeModule}.
 */
public final class MeModule$$ModuleAdapter$ProvidePresenterProvidesAdapter extends ProvidesBinding<DoctorPresenter> implements Provider<DoctorPresenter> {
  /**
   * Both bindings are null until attach(Linker) assigns them, so get() must not run earlier.
   */
  private final MeModule module;
  private Binding<DoctorDetailView> viewBinding;
  private Binding<DoctorInteractor> interactorBinding;

  public MeModule$$ModuleAdapter$ProvidePresenterProvidesAdapter(MeModule module) {
    // The key string, not the DoctorPresenter type, is what injection sites must request; true
    // marks the binding singleton, matching the module's @Singleton.
    super("com.daldanor.orthdoctor.presenter.MePresenter", true, "com.daldanor.orthdoctor.presenter.model.MeModule", "providePresenter");
    this.module = module;
    setLibrary(false);
  }

  @Override public void attach(Linker linker) {
    // This key is contributed by the view adapter of the same MeModule instance, so the presenter
    // gets the module's constructor-supplied view.
    viewBinding = (Binding<DoctorDetailView>) linker.requestBinding("com.daldanor.orthdoctor.view.IMeView", MeModule.class, getClass().getClassLoader());
    // MeModule itself contributes no binding for this key, so it has to be bound elsewhere in the
    // graph.
    interactorBinding = (Binding<DoctorInteractor>) linker.requestBinding("com.daldanor.orthdoctor.interactors.DoctorInteractor", MeModule.class, getClass().getClassLoader());
  }

  @Override public void getDependencies(Set getBindings, Set injectMembersBindings) {
    // Reporting both lets the graph link them before this binding and report either key if
    // unbound.
    getBindings.add(viewBinding);
    getBindings.add(interactorBinding);
  }

  @Override public DoctorPresenter get() {
    // Resolution happens here, passing the view before the interactor as providePresenter
    // declares.
    return module.providePresenter(viewBinding.get(), interactorBinding.get());
  }
}
