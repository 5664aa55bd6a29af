/*
 * Supplies LoginPresenter to a Dagger 1 graph by calling LoginModule.providePresenter with a
 * LoadMoreView and a DoctorInteractor. attach looks up both bindings by key, getDependencies
 * reports them for linking and validation, and get resolves them and invokes the module method.
 * The binding is marked singleton, so the graph keeps the first presenter it obtains.
 */
package com.daldanor.orthdoctor.presenter.model;

import com.daldanor.orthdoctor.interactors.DoctorInteractor;
import com.daldanor.orthdoctor.presenter.LoginPresenter;
import com.daldanor.orthdoctor.view.LoadMoreView;

import dagger.internal.Linker;
import dagger.internal.ProvidesBinding;
import dagger.internal.Binding;

import java.util.Set;

import javax.inject.Provider;

/**
 * A {@code Binding<LoginPresenter>} implementation which satisfies
 * a dependency on the provider method in {@link LoginModule}.
 */
public final class LoginModule$$ModuleAdapter$ProvidePresenterProvidesAdapter extends ProvidesBinding<LoginPresenter> implements Provider<LoginPresenter> {
  /**
   * viewBinding and interactorBinding are filled only by attach(Linker), and get() relies on that
   * having run.
   */
  private final LoginModule module;
  private Binding<LoadMoreView> viewBinding;
  private Binding<DoctorInteractor> interactorBinding;

  public LoginModule$$ModuleAdapter$ProvidePresenterProvidesAdapter(LoginModule module) {
    // The true flag matches providePresenter's @Singleton, so the graph caches the result instead
    // of calling get for every injection.
    super("com.daldanor.orthdoctor.presenter.LoginPresenter", true, "com.daldanor.orthdoctor.presenter.model.LoginModule", "providePresenter");
    this.module = module;
    setLibrary(false);
  }

  @Override public void attach(Linker linker) {
    // The view adapter of the same LoginModule instance contributes this key, so the presenter
    // receives the view passed to the module's constructor.
    viewBinding = (Binding<LoadMoreView>) linker.requestBinding("com.daldanor.orthdoctor.view.ILoginView", LoginModule.class, getClass().getClassLoader());
    // LoginModule contributes no binding for this key, so it has to be found elsewhere in the
    // graph.
    interactorBinding = (Binding<DoctorInteractor>) linker.requestBinding("com.daldanor.orthdoctor.interactors.DoctorInteractor", LoginModule.class, getClass().getClassLoader());
  }

  @Override public void getDependencies(Set getBindings, Set injectMembersBindings) {
    // Listing both bindings lets the graph link them first and report an unbound key during
    // validation.
    getBindings.add(viewBinding);
    getBindings.add(interactorBinding);
  }

  @Override public LoginPresenter get() {
    // Arguments follow providePresenter's order: view, then interactor.
    return module.providePresenter(viewBinding.get(), interactorBinding.get());
  }
}
