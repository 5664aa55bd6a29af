package com.daldanor.orthdoctor.presenter.model;

import dagger.internal.ProvidesBinding;

import javax.inject.Provider;

/**
 * Provides binding for the view supplied by {@link ToolsModule}.
 */
public final class ToolsModule$$ModuleAdapter$ProviderIToolsViewProvidesAdapter extends ProvidesBinding<com.daldanor.orthdoctor.view.ActionView> implements Provider<com.daldanor.orthdoctor.view.ActionView> {
  private final ToolsModule module;

  /**
   * Unscoped binding: get() calls providerIToolsView() each time, and that always returns the one
   * view held by the module.
   */
  public ToolsModule$$ModuleAdapter$ProviderIToolsViewProvidesAdapter(ToolsModule module) {
    // This key must match the one used in ToolsModule$$ModuleAdapter.getBindings and in the presenter
    // adapter's view lookup.
    super("com.daldanor.orthdoctor.view.IToolsView", false, "com.daldanor.orthdoctor.presenter.model.ToolsModule", "providerIToolsView");
    this.module = module;
    setLibrary(false);
  }

  @Override 
  @SuppressWarnings("all")
  public final com.daldanor.orthdoctor.view.ActionView get() {
    return module.providerIToolsView();
  }
}
