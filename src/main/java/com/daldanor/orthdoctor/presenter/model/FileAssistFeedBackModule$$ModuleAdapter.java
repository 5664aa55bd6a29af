/*
 * Describes FileAssistFeedBackModule to a Dagger 1 graph: the class it may inject, the module it
 * includes, and, through getBindings, the two provider bindings it adds for the presenter and view
 * keys. The graph calls getBindings with the module instance it was built from.
 */
package com.daldanor.orthdoctor.presenter.model;

import com.daldanor.orthdoctor.interactors.InteractorModule;

import dagger.internal.BindingsGroup;
import dagger.internal.ModuleAdapter;

/**
 * A manifest of the module class, provider methods, and not-lazy injections.
 */
public final class FileAssistFeedBackModule$$ModuleAdapter extends ModuleAdapter {
  /**
   * The members/ prefix marks a class whose fields the graph injects, here FileAssistFeedBackView.
   */
  private static final String[] injectableMembers = {
      "members/com.daldanor.orthdoctor.ui.FileAssistFeedBackView", 
  };
  private static final Class<?>[] staticInjections = {};
  /**
   * Including InteractorModule brings its bindings into the same graph as this module's.
   */
  private static final Class<?>[] includedModules = {
      InteractorModule.class, 
  };

  public FileAssistFeedBackModule$$ModuleAdapter() {
    // The flags mark the module as not overriding other bindings, complete, so every dependency
    // must resolve inside the graph, and not a library.
    super(FileAssistFeedBackModule.class, injectableMembers, staticInjections, false, includedModules, true, false);
  }

  @Override public void getBindings(BindingsGroup getBindings, Object module) {
    FileAssistFeedBackModule m = (FileAssistFeedBackModule) module;
    // Both adapters wrap the same module instance m, so the presenter's view dependency and the
    // view binding yield one object.
    getBindings.contributeProvidesBinding("com.daldanor.orthdoctor.presenter.FeedbackPresenter", new FileAssistFeedBackModule$$ModuleAdapter$ProviderToolsPresenterProvidesAdapter(m));
    getBindings.contributeProvidesBinding("com.daldanor.orthdoctor.view.IFileAssistFeedBackView", new FileAssistFeedBackModule$$ModuleAdapter$ProviderIToolsViewProvidesAdapter(m));
  }
}
