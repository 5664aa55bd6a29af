/*
 * Wraps AppModule.provideApp as a Dagger binding, so any graph request for App is answered by
 * calling the module held here.
 */
package com.daldanor.orthdoctor;

import dagger.internal.ProvidesBinding;

import javax.inject.Provider;

/**
 * A binding to provide the singleton {@link App} of {@link AppModule}.
 */
public final class AppModule$$ModuleAdapter$ProvideAppProvidesAdapter
		extends ProvidesBinding<App>
		implements Provider<App> {
	private final AppModule module;

	public AppModule$$ModuleAdapter$ProvideAppProvidesAdapter(AppModule module) {
		super("com.daldanor.orthdoctor.App", true,
				"com.daldanor.orthdoctor.AppModule", "provideApp");
		this.module = module;
		// Library bindings are left out of Dagger's check for unused bindings.
		setLibrary(true);
	}

	@Override
	public App get() {
		return module.provideApp();
	}
}
