/*
 * Builds RegisterPresenter objects for a Dagger 1 graph from RegisterModule.providePresenter.
 * attach resolves the ConfirmView, requested under the IRegisterView key, and the
 * DoctorInteractor. getDependencies reports both so the graph can be checked, and get combines
 * them.
 */
package com.daldanor.orthdoctor.presenter.model;

import com.daldanor.orthdoctor.interactors.DoctorInteractor;
import com.daldanor.orthdoctor.view.ConfirmView;

import dagger.internal.Linker;
import dagger.internal.ProvidesBinding;
import dagger.internal.Binding;

import java.util.Set;

import javax.inject.Provider;

/** A {@code dagger.internal.ProvidesBinding<RegisterPresenter>} for {@link RegisterModule#providePresenter}. */
public final class RegisterModule$$ModuleAdapter$ProviderRegisterPresenterProvidesAdapter extends ProvidesBinding implements Provider {
  private final RegisterModule module;
  private Binding<ConfirmView> viewProvider;
  private Binding<DoctorInteractor> interactorProvider;

  public RegisterModule$$ModuleAdapter$ProviderRegisterPresenterProvidesAdapter(RegisterModule module) {
    // Not a singleton, so every get() makes a fresh RegisterPresenterImpl.
    super("com.daldanor.orthdoctor.presenter.RegisterPresenter", false, "com.daldanor.orthdoctor.presenter.model.RegisterModule", "providerRegisterPresenter");
    this.module = module;
    setLibrary(false);
  }

  @Override public final void attach(Linker linker) {
    // This key must equal the one RegisterModule$$ModuleAdapter contributes the view under, or
    // this lookup will not find the module's view.
    viewProvider = (Binding<ConfirmView>) linker.requestBinding("com.daldanor.orthdoctor.view.IRegisterView", RegisterModule.class, getClass().getClassLoader());
    interactorProvider = (Binding<DoctorInteractor>) linker.requestBinding("com.daldanor.orthdoctor.interactors.DoctorInteractor", RegisterModule.class, getClass().getClassLoader());
  }

  @Override public final void getDependencies(Set entryPoints, Set injectMembersBindings) {
    entryPoints.add(viewProvider);
    entryPoints.add(interactorProvider);
  }

  /**
   * Only valid after attach has filled both binding fields.
   */
  @Override public final Object get() {
    return module.providePresenter(viewProvider.get(), interactorProvider.get());
  }
}
