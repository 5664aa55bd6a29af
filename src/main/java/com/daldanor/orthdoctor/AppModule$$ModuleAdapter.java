/*
 * Tells Dagger what AppModule contributes: no injectable types, static injections or included
 * modules, and three provide bindings, one each for App, ImageLoader and DisplayImageOptions, all
 * built around the module instance passed to getBindings.
 */
package com.daldanor.orthdoctor;

import dagger.internal.BindingsGroup;
import dagger.internal.ModuleAdapter;

/**
 * A {@link ModuleAdapter} which contributes the bindings of {@link AppModule}.
 */
public final class AppModule$$ModuleAdapter extends ModuleAdapter<AppModule> {
	private static final String[] injectableTypes = {};
	private static final Class<?>[] staticInjections = {};
	private static final Class<?>[] includes = {};

	public AppModule$$ModuleAdapter() {
		// The flags say the module does not override other bindings, is complete and is a library,
		// matching @Module(library = true).
		super(AppModule.class, injectableTypes, staticInjections, false, includes, true, true);
	}

	@Override
	public void getBindings(BindingsGroup binder, AppModule module) {
		binder.contributeProvidesBinding("com.daldanor.orthdoctor.App",
				new AppModule$$ModuleAdapter$ProvideAppProvidesAdapter(module));
		binder.contributeProvidesBinding("com.nostra13.universalimageloader.core.ImageLoader",
				new AppModule$$ModuleAdapter$ProvideImageLoaderProvidesAdapter(module));
		binder.contributeProvidesBinding("com.nostra13.universalimageloader.core.DisplayImageOptions",
				new AppModule$$ModuleAdapter$ProvideDisplayImageOptionsProvidesAdapter(module));
	}
}
