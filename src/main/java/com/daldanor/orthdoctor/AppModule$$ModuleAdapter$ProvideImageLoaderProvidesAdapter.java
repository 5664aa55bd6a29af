/*
 * Wraps AppModule.provideImageLoader as a singleton Dagger binding keyed by the ImageLoader class
 * name, so every injected loader comes from the module.
 */
package com.daldanor.orthdoctor;

import com.nostra13.universalimageloader.core.ImageLoader;

import dagger.internal.ProvidesBinding;

import javax.inject.Provider;

/**
 * A binding to provide the singleton {@link ImageLoader} of {@link AppModule}.
 */
public final class AppModule$$ModuleAdapter$ProvideImageLoaderProvidesAdapter
		extends ProvidesBinding<ImageLoader>
		implements Provider<ImageLoader> {
	private final AppModule module;

	public AppModule$$ModuleAdapter$ProvideImageLoaderProvidesAdapter(AppModule module) {
		super("com.nostra13.universalimageloader.core.ImageLoader", true,
				"com.daldanor.orthdoctor.AppModule", "provideImageLoader");
		this.module = module;
		setLibrary(true);
	}

	@Override
	public ImageLoader get() {
		// Returns ImageLoader's shared instance, which App.onCreate initialises before the graph
		// exists.
		return module.provideImageLoader();
	}
}
