package com.daldanor.orthdoctor.interactors;

import dagger.internal.ProvidesBinding;

import javax.inject.Provider;

import retrofit.RestAdapter;

/**
 * A binding to provide a {@link RestAdapter} object which should
 * singleton instance for SMS purpose.
 */
public final class InteractorModule$$ModuleAdapter$ProviderSmsApiProvidesAdapter
    extends ProvidesBinding<RestAdapter>
    implements Provider<RestAdapter> {
  private final InteractorModule module;

  public InteractorModule$$ModuleAdapter$ProviderSmsApiProvidesAdapter(InteractorModule module) {
    // The true flag makes this a singleton per graph. The ForSMS key keeps it apart from the
    // release RestAdapter of the same type.
    super("@com.daldanor.orthdoctor.api.ForSMS()/retrofit.RestAdapter", true,
        "com.daldanor.orthdoctor.interactors.InteractorModule", "providerSmsApi");
    this.module = module;
    setLibrary(true);
  }

/**
   * Returns a fully-injected instance of this binding.
   */
  @Override
  public RestAdapter get() {
    return module.providerSmsApi();
  }
}
