package com.daldanor.orthdoctor.presenter.model;

import com.daldanor.orthdoctor.view.RetryView;

import dagger.internal.ProvidesBinding;

import javax.inject.Provider;

/**
 * A {@code Binding<RetryView>} implementation which satisfies
 * a Dagger dependency by invoking an {@link dagger.Provides @Provides}-annotated
 * method on the module.
 */
public final class FileAssistFeedBackModule$$ModuleAdapter$ProviderIToolsViewProvidesAdapter extends ProvidesBinding<RetryView> implements Provider<RetryView> {
  /**
   * Every get() reads its view from this module's field.
   */
  private final FileAssistFeedBackModule module;

  public FileAssistFeedBackModule$$ModuleAdapter$ProviderIToolsViewProvidesAdapter(FileAssistFeedBackModule module) {
    // The first string is the key this binding is registered under. It must equal the key in the
    // module adapter and in the presenter adapter's lookup, or the view cannot be found. The false
    // flag matches the missing @Singleton.
    super("com.daldanor.orthdoctor.view.IFileAssistFeedBackView", false, "com.daldanor.orthdoctor.presenter.model.FileAssistFeedBackModule", "providerIToolsView");
    this.module = module;
    setLibrary(false);
  }

  /**
   * Returns the instance given to the module constructor; no new view is ever made.
   */
  @Override public RetryView get() {
    return module.provideView();
  }
}
