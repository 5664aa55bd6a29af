/*
 * Wraps AppModule.provideDisplayImageOptions as a Dagger binding keyed by the DisplayImageOptions
 * class name. The true argument passed to super marks it singleton, matching @Singleton on the
 * module method.
 */
package com.daldanor.orthdoctor;

import com.nostra13.universalimageloader.core.DisplayImageOptions;

import dagger.internal.ProvidesBinding;

import javax.inject.Provider;

/**
 * A binding to provide the singleton {@link DisplayImageOptions} of {@link AppModule}.
 */
public final class AppModule$$ModuleAdapter$ProvideDisplayImageOptionsProvidesAdapter
		extends ProvidesBinding<DisplayImageOptions>
		implements Provider<DisplayImageOptions> {
	private final AppModule module;

	public AppModule$$ModuleAdapter$ProvideDisplayImageOptionsProvidesAdapter(AppModule module) {
		super("com.nostra13.universalimageloader.core.DisplayImageOptions", true,
				"com.daldanor.orthdoctor.AppModule", "provideDisplayImageOptions");
		this.module = module;
		setLibrary(true);
	}

	@Override
	public DisplayImageOptions get() {
		// Each call to the module builds a new option set; the singleton scope is what keeps one
		// set for the whole graph.
		return module.provideDisplayImageOptions();
	}
}
