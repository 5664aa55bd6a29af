package com.daldanor.orthdoctor.interactors;

import dagger.internal.ProvidesBinding;

import javax.inject.Provider;

import retrofit.RestAdapter;

/**
 * A binding to provide a {@link RestAdapter} object which should
 * singleton instance.
 */
public final class InteractorModule$$ModuleAdapter$ProviderRestAdapterProvidesAdapter
    extends ProvidesBinding<RestAdapter>
    implements Provider<RestAdapter> {
  private final InteractorModule module;

  public InteractorModule$$ModuleAdapter$ProviderRestAdapterProvidesAdapter(InteractorModule module) {
    // The true flag makes this a singleton: the module method runs once per graph, and every
    // dependent shares that RestAdapter.
    super("@com.daldanor.orthdoctor.api.ForRelease()/retrofit.RestAdapter", true,
        "com.daldanor.orthdoctor.interactors.InteractorModule", "providerRestAdapter");
    this.module = module;
    setLibrary(true);
  }

/**
   * Returns a fully-injected instance of this binding.
   */
  @Override
  public RestAdapter get() {
    return module.providerRestAdapter();
  }
}
