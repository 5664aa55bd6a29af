package com.daldanor.orthdoctor.presenter.model;

import com.daldanor.orthdoctor.interactors.InteractorModule;

import dagger.internal.e;
import dagger.internal.q;

/**
 * Module adapter for {@link ToolsModule}.
 */
public final class ToolsModule$$ModuleAdapter extends q<ToolsModule> {
  /**
   * Only ToolsView may be member-injected from a graph built on this module.
   */
  private static final String[] INJECTS = { "members/com.daldanor.orthdoctor.ui.ToolsView" };
  private static final Class<?>[] STATIC_INJECTIONS = { };
  private static final Class<?>[] INCLUDES = { InteractorModule.class, };

  public ToolsModule$$ModuleAdapter() {
    super(ToolsModule.class, INJECTS, STATIC_INJECTIONS, INCLUDES, false);
  }

  @Override
  public void a(e mapBinder, ToolsModule module) {
    mapBinder.contributeProvidesBinding("com.daldanor.orthdoctor.view.IToolsView", new ToolsModule$$ModuleAdapter$ProviderIToolsViewProvidesAdapter(module));
    mapBinder.contributeProvidesBinding("com.daldanor.orthdoctor.presenter.ToolsPresenter", new ToolsModule$$ModuleAdapter$ProviderToolsPresenterProvidesAdapter(module));
  }
}
