package com.daldanor.orthdoctor.presenter.model;

import dagger.internal.ProvidesBinding;

import javax.inject.Provider;

/** A {@code dagger.internal.ProvidesBinding<PlainView>} for {@link SearchModule#getView}. */
public final class SearchModule$$ModuleAdapter$ProviderViewProvidesAdapter extends ProvidesBinding implements Provider {
  /**
   * The module whose stored view this binding returns.
   */
  private final SearchModule module;

  public SearchModule$$ModuleAdapter$ProviderViewProvidesAdapter(SearchModule module) {
    // Key "com.daldanor.orthdoctor.view.ISearchView" must equal the one the search presenter binding
    // looks up.
    super("com.daldanor.orthdoctor.view.ISearchView", false, "com.daldanor.orthdoctor.presenter.model.SearchModule", "providerView");
    this.module = module;
    setLibrary(false);
  }

  /**
   * Same stored view on every call.
   */
  @Override public final Object get() {
    return module.getView();
  }
}
