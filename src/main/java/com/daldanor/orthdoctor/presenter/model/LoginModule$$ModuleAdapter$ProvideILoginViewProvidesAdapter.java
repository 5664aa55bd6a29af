package com.daldanor.orthdoctor.presenter.model;

import com.daldanor.orthdoctor.view.LoadMoreView;

import dagger.internal.ProvidesBinding;

import javax.inject.Provider;

/**
 * A {@code Binding<ILoginView>} implementation which satisfies
 * a Dagger dependency by invoking an {@link dagger.Provides @Provides}-annotated
 * method on the module.
 */
public final class LoginModule$$ModuleAdapter$ProvideILoginViewProvidesAdapter extends ProvidesBinding<LoadMoreView> implements Provider<LoadMoreView> {
  /**
   * The view returned is always this module's constructor argument.
   */
  private final LoginModule module;

  public LoginModule$$ModuleAdapter$ProvideILoginViewProvidesAdapter(LoginModule module) {
    // The true flag mirrors @Singleton on provideView. The key must match the one used for
    // registration and the presenter's lookup.
    super("com.daldanor.orthdoctor.view.ILoginView", true, "com.daldanor.orthdoctor.presenter.model.LoginModule", "provideILoginView");
    this.module = module;
    setLibrary(false);
  }

  /**
   * Returns the same stored view on every call.
   */
  @Override public LoadMoreView get() {
    return module.provideView();
  }
}
