/*
 * Dagger 1 adapter for SearchModule: it declares the SearchActivity members key as injectable and
 * InteractorModule as the single include, and registers the presenter and view providers for a
 * given module instance.
 */
package com.daldanor.orthdoctor.presenter.model;

import com.daldanor.orthdoctor.interactors.InteractorModule;

import dagger.internal.BindingsGroup;
import dagger.internal.ModuleAdapter;

public final class SearchModule$$ModuleAdapter extends ModuleAdapter {
  private static final String[] injectableTypes = { "members/com.daldanor.orthdoctor.ui.SearchActivity", };
  private static final Class<?>[] staticInjections = { };
  private static final Class<?>[] includedModules = { InteractorModule.class, };

  public SearchModule$$ModuleAdapter() {
    super(SearchModule.class, injectableTypes, staticInjections, false, includedModules, true, false);
  }

  @Override public final void getBindings(BindingsGroup bindingsGroup, Object instance) {
    SearchModule module = (SearchModule) instance;
    // Contribution order does not matter here; the presenter only looks up its view binding later,
    // during attach.
    bindingsGroup.contributeProvidesBinding("com.daldanor.orthdoctor.presenter.EmrListPresenter", new SearchModule$$ModuleAdapter$ProviderPresenterProvidesAdapter(module));
    bindingsGroup.contributeProvidesBinding("com.daldanor.orthdoctor.view.ISearchView", new SearchModule$$ModuleAdapter$ProviderViewProvidesAdapter(module));
  }
}
