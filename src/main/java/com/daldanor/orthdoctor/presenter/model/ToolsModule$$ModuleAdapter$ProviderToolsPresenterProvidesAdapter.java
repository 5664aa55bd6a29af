package com.daldanor.orthdoctor.presenter.model;

import dagger.internal.Linker;
import dagger.internal.ProvidesBinding;
import dagger.internal.c;

import java.util.Set;

import javax.inject.Provider;

/**
 * Provides binding for the presenter supplied by {@link ToolsModule}.
 */
public final class ToolsModule$$ModuleAdapter$ProviderToolsPresenterProvidesAdapter extends ProvidesBinding<com.daldanor.orthdoctor.presenter.SyncPresenter> implements Provider<com.daldanor.orthdoctor.presenter.SyncPresenter> {
  private final ToolsModule module;
  private c<com.daldanor.orthdoctor.view.ActionView> viewProvider;
  private c<com.daldanor.orthdoctor.interactors.EmrRepository> interactorProvider;

  public ToolsModule$$ModuleAdapter$ProviderToolsPresenterProvidesAdapter(ToolsModule module) {
    super("com.daldanor.orthdoctor.presenter.ToolsPresenter", false, "com.daldanor.orthdoctor.presenter.model.ToolsModule", "providerToolsPresenter");
    this.module = module;
    c(false);
  }

  @SuppressWarnings("unchecked")
  @Override
  public void a(Linker linker) {
    // Looks up the view by the same key that ToolsModule$$ModuleAdapter registers the view binding
    // under, so the two strings must change together.
    viewProvider = (c<com.daldanor.orthdoctor.view.ActionView>) linker.a("com.daldanor.orthdoctor.view.IToolsView", ToolsModule.class, getClass().getClassLoader());
    // The repository is looked up under this key, so a binding for it has to come from
    // InteractorModule, which ToolsModule includes.
    interactorProvider = (c<com.daldanor.orthdoctor.interactors.EmrRepository>) linker.a("com.daldanor.orthdoctor.interactors.PatientInteractor", ToolsModule.class, getClass().getClassLoader());
  }

  @Override
  public void a(Set<c<?>> getBindings, Set<c<?>> injectMembersBindings) {
    getBindings.add(viewProvider);
    getBindings.add(interactorProvider);
  }

  @Override 
  @SuppressWarnings("all")
  public final com.daldanor.orthdoctor.presenter.SyncPresenter get() {
    return module.providerToolsPresenter(viewProvider.get(), interactorProvider.get());
  }
}
