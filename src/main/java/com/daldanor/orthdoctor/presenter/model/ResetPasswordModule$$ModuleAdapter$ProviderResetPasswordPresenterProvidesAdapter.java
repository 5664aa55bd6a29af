package com.daldanor.orthdoctor.presenter.model;

import com.daldanor.orthdoctor.interactors.DoctorInteractor;
import com.daldanor.orthdoctor.view.SubmitView;

import dagger.internal.Linker;
import dagger.internal.ProvidesBinding;
import dagger.internal.c;

import java.util.Set;

import javax.inject.Provider;

/** A {@code dagger.internal.ProvidesBinding<AccountPresenter>} for {@link ResetPasswordModule#providePresenter}. */
public final class ResetPasswordModule$$ModuleAdapter$ProviderResetPasswordPresenterProvidesAdapter extends ProvidesBinding implements Provider {
  /**
   * The module whose providePresenter method get() forwards to.
   */
  private final ResetPasswordModule module;
  private c<SubmitView> viewProvider;
  private c<DoctorInteractor> interactorProvider;

  public ResetPasswordModule$$ModuleAdapter$ProviderResetPasswordPresenterProvidesAdapter(ResetPasswordModule module) {
    // Contributed under the ResetPasswordPresenter key by ResetPasswordModule$$ModuleAdapter;
    // lookups must use this exact string.
    super("com.daldanor.orthdoctor.presenter.ResetPasswordPresenter", false, "com.daldanor.orthdoctor.presenter.model.ResetPasswordModule", "providerResetPasswordPresenter");
    this.module = module;
    c(false);
  }

  /**
   * Lookups are scoped to ResetPasswordModule; get() needs both fields set here first.
   */
  @Override public final void a(Linker linker) {
    viewProvider = (c<SubmitView>) linker.a("com.daldanor.orthdoctor.view.IResetPasswordView", ResetPasswordModule.class, getClass().getClassLoader());
    interactorProvider = (c<DoctorInteractor>) linker.a("com.daldanor.orthdoctor.interactors.MemberInteractor", ResetPasswordModule.class, getClass().getClassLoader());
  }

  /**
   * Reports the view and interactor bindings as dependencies of this one.
   */
  @Override public final void a(Set entryPoints, Set injectMembersBindings) {
    entryPoints.add(viewProvider);
    entryPoints.add(interactorProvider);
  }

  /**
   * Argument order follows providePresenter: view, then interactor.
   */
  @Override public final Object get() {
    return module.providePresenter(viewProvider.get(), interactorProvider.get());
  }
}
