/*
 * Produces the presenter bound under the ResetPasswordPresenter key by calling
 * ResetPasswordModule.providePresenter, which returns an AccountPresenterImpl. The SubmitView is
 * requested under the IResetPasswordView key and the DoctorInteractor under its class name. Both
 * are resolved in attach, reported in getDependencies and read in get.
 */
package com.daldanor.orthdoctor.presenter.model;

import com.daldanor.orthdoctor.interactors.DoctorInteractor;
import com.daldanor.orthdoctor.view.SubmitView;

import dagger.internal.Linker;
import dagger.internal.ProvidesBinding;
import dagger.internal.Binding;

import java.util.Set;

import javax.inject.Provider;

/** A {@code dagger.internal.ProvidesBinding<AccountPresenter>} for {@link ResetPasswordModule#providePresenter}. */
public final class ResetPasswordModule$$ModuleAdapter$ProviderResetPasswordPresenterProvidesAdapter extends ProvidesBinding implements Provider {
  private final ResetPasswordModule module;
  private Binding<SubmitView> viewProvider;
  private Binding<DoctorInteractor> interactorProvider;

  public ResetPasswordModule$$ModuleAdapter$ProviderResetPasswordPresenterProvidesAdapter(ResetPasswordModule module) {
    // Not a singleton, so each injection site receives its own AccountPresenterImpl.
    super("com.daldanor.orthdoctor.presenter.ResetPasswordPresenter", false, "com.daldanor.orthdoctor.presenter.model.ResetPasswordModule", "providerResetPasswordPresenter");
    this.module = module;
    setLibrary(false);
  }

  /**
   * Runs before get(); until then both binding fields are null.
   */
  @Override public final void attach(Linker linker) {
    viewProvider = (Binding<SubmitView>) linker.requestBinding("com.daldanor.orthdoctor.view.IResetPasswordView", ResetPasswordModule.class, getClass().getClassLoader());
    interactorProvider = (Binding<DoctorInteractor>) linker.requestBinding("com.daldanor.orthdoctor.interactors.DoctorInteractor", ResetPasswordModule.class, getClass().getClassLoader());
  }

  @Override public final void getDependencies(Set entryPoints, Set injectMembersBindings) {
    entryPoints.add(viewProvider);
    entryPoints.add(interactorProvider);
  }

  @Override public final Object get() {
    // Both dependencies are fetched again on every call.
    return module.providePresenter(viewProvider.get(), interactorProvider.get());
  }
}
