package com.daldanor.orthdoctor.presenter.model;

import com.daldanor.orthdoctor.view.DoctorDetailView;

import dagger.internal.ProvidesBinding;

import javax.inject.Provider;

/**
 * A {@code Binding<IMeView>} implementation which satisfies
 * a Dagger dependency by invoking an {@link dagger.Provides @Provides}-annotated
 * method on the module.
 */
public final class MeModule$$ModuleAdapter$ProvideMeViewProvidesAdapter extends ProvidesBinding<DoctorDetailView> implements Provider<DoctorDetailView> {
  /**
   * The source of the view that get() returns.
   */
  private final MeModule module;

  public MeModule$$ModuleAdapter$ProvideMeViewProvidesAdapter(MeModule module) {
    // The true flag matches @Singleton on provideView. The key string must be the one registered
    // and looked up by the presenter adapter.
    super("com.daldanor.orthdoctor.view.IMeView", true, "com.daldanor.orthdoctor.presenter.model.MeModule", "provideMeView");
    this.module = module;
    setLibrary(false);
  }

  /**
   * Returns the constructor-supplied view on every call.
   */
  @Override public DoctorDetailView get() {
    return module.provideView();
  }
}
