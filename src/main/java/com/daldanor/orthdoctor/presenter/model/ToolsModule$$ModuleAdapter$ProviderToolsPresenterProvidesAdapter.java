/*
 * Wraps ToolsModule.providerToolsPresenter as an injectable binding. attach looks up the bindings
 * for the view and the EmrRepository, getDependencies reports them to the linker, and get calls
 * the module with their current values. attach must run before get, because both dependency fields
 * stay null until the linker calls it.
 */
package com.daldanor.orthdoctor.presenter.model;

import dagger.internal.Linker;
import dagger.internal.ProvidesBinding;
import dagger.internal.Binding;

import java.util.Set;

import javax.inject.Provider;

/**
 * Provides binding for the presenter supplied by {@link ToolsModule}.
 */
public final class ToolsModule$$ModuleAdapter$ProviderToolsPresenterProvidesAdapter extends ProvidesBinding<com.daldanor.orthdoctor.presenter.SyncPresenter> implements Provider<com.daldanor.orthdoctor.presenter.SyncPresenter> {
  private final ToolsModule module;
  /**
   * This binding is looked up under the IToolsView key, the same key the module adapter registers
   * the view provider under, so the presenter receives the view passed to ToolsModule.
   */
  private Binding<com.daldanor.orthdoctor.view.ActionView> viewProvider;
  private Binding<com.daldanor.orthdoctor.interactors.EmrRepository> interactorProvider;

  public ToolsModule$$ModuleAdapter$ProviderToolsPresenterProvidesAdapter(ToolsModule module) {
    super("com.daldanor.orthdoctor.presenter.SyncPresenter", false, "com.daldanor.orthdoctor.presenter.model.ToolsModule", "providerToolsPresenter");
    this.module = module;
    setLibrary(false);
  }

  @SuppressWarnings("unchecked")
  @Override
  public void attach(Linker linker) {
    viewProvider = (Binding<com.daldanor.orthdoctor.view.ActionView>) linker.requestBinding("com.daldanor.orthdoctor.view.IToolsView", ToolsModule.class, getClass().getClassLoader());
    interactorProvider = (Binding<com.daldanor.orthdoctor.interactors.EmrRepository>) linker.requestBinding("com.daldanor.orthdoctor.interactors.EmrRepository", ToolsModule.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(viewProvider);
    getBindings.add(interactorProvider);
  }

  @Override 
  @SuppressWarnings("all")
  public final com.daldanor.orthdoctor.presenter.SyncPresenter get() {
    // Each call builds a new presenter, because the module method constructs one every time.
    return module.providerToolsPresenter(viewProvider.get(), interactorProvider.get());
  }
}
