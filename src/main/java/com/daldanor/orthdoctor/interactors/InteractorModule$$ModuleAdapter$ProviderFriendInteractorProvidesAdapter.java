package com.daldanor.orthdoctor.interactors;

import com.daldanor.orthdoctor.App;

import dagger.internal.Binding;
import dagger.internal.Linker;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

import retrofit.RestAdapter;

/**
 * A binding to provide a {@link FriendInteractor} object, created anew on each request.
 */
public final class InteractorModule$$ModuleAdapter$ProviderFriendInteractorProvidesAdapter
		extends ProvidesBinding<FriendInteractor>
		implements Provider<FriendInteractor> {
	private final InteractorModule module;
	private Binding<App> appBinding;
	private Binding<RestAdapter> restAdapterBinding;

	public InteractorModule$$ModuleAdapter$ProviderFriendInteractorProvidesAdapter(InteractorModule module) {
		// The false flag means a fresh FriendInteractor on every get(). The key must match the one
		// used in getBindings.
		super("com.daldanor.orthdoctor.interactors.FriendInteractor", false,
				"com.daldanor.orthdoctor.interactors.InteractorModule", "providerFriendInteractor");
		this.module = module;
		// As a library binding, it is not reported as unused when no injected class asks for it.
		setLibrary(true);
	}

	/**
	 * Links the bindings that are needed to create the object graph for this
	 * binding.
	 */
	@Override
	public void attach(Linker linker) {
		appBinding = (Binding<App>) linker.requestBinding("com.daldanor.orthdoctor.App",
				InteractorModule.class, getClass().getClassLoader());
		// This must match the @ForRelease provider key character for character, or the linker
		// reports a missing binding.
		restAdapterBinding = (Binding<RestAdapter>) linker.requestBinding(
				"@com.daldanor.orthdoctor.api.ForRelease()/retrofit.RestAdapter",
				InteractorModule.class, getClass().getClassLoader());
	}

	/**
	 * Adds the dependent bindings to the list of dependencies.
	 */
	@Override
	public void getDependencies(Set<Binding<?>> getBindings,
	                       Set<Binding<?>> injectMembersBindings) {
		getBindings.add(appBinding);
		getBindings.add(restAdapterBinding);
	}

	/**
	 * Returns a fully-injected instance of this binding.
	 */
	@Override
	public FriendInteractor get() {
		// This relies on attach having set both fields; before linking they are null.
		return module.providerFriendInteractor(appBinding.get(),
				restAdapterBinding.get());
	}
}
