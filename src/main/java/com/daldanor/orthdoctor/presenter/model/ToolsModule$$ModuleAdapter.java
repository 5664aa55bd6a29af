/*
 * Registers ToolsModule's two provider methods with the object graph. It also declares that the
 * module injects ToolsView members and pulls in InteractorModule.
 */
package com.daldanor.orthdoctor.presenter.model;

import com.daldanor.orthdoctor.interactors.InteractorModule;

import dagger.internal.BindingsGroup;
import dagger.internal.ModuleAdapter;

/**
 * Module adapter for {@link ToolsModule}.
 */
public final class ToolsModule$$ModuleAdapter extends ModuleAdapter<ToolsModule> {
  private static final String[] INJECTS = { "members/com.daldanor.orthdoctor.ui.ToolsView" };
  private static final Class<?>[] STATIC_INJECTIONS = { };
  private static final Class<?>[] INCLUDES = { InteractorModule.class, };

  public ToolsModule$$ModuleAdapter() {
    super(ToolsModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, true, false);
  }

  @Override
  public void getBindings(BindingsGroup mapBinder, ToolsModule module) {
    // Both adapters share one module instance, so the view given to ToolsModule's constructor is
    // the one the presenter binding receives.
    mapBinder.contributeProvidesBinding("com.daldanor.orthdoctor.view.IToolsView", new ToolsModule$$ModuleAdapter$ProviderIToolsViewProvidesAdapter(module));
    mapBinder.contributeProvidesBinding("com.daldanor.orthdoctor.presenter.SyncPresenter", new ToolsModule$$ModuleAdapter$ProviderToolsPresenterProvidesAdapter(module));
  }
}
