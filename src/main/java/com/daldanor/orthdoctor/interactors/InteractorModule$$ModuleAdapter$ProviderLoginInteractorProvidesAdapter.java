package com.daldanor.orthdoctor.interactors;

import com.daldanor.orthdoctor.App;

import dagger.internal.Binding;
import dagger.internal.Linker;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

import retrofit.RestAdapter;

/**
 * A binding to provide a {@link DoctorInteractor} object, created anew on each request.
 */
public final class InteractorModule$$ModuleAdapter$ProviderLoginInteractorProvidesAdapter
		extends ProvidesBinding<DoctorInteractor>
		implements Provider<DoctorInteractor> {
	private final InteractorModule module;
	private Binding<App> appBinding;
	private Binding<RestAdapter> restAdapterBinding;
	private Binding<RestAdapter> smsRestAdapterBinding;

	public InteractorModule$$ModuleAdapter$ProviderLoginInteractorProvidesAdapter(InteractorModule module) {
		// The false flag means every get() builds a new DoctorInteractor. The key must match the
		// one getBindings registers.
		super("com.daldanor.orthdoctor.interactors.DoctorInteractor", false,
				"com.daldanor.orthdoctor.interactors.InteractorModule", "providerLoginInteractor");
		this.module = module;
		// As a library binding, it is not flagged as unused when nothing requests it.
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
		restAdapterBinding = (Binding<RestAdapter>) linker.requestBinding(
				"@com.daldanor.orthdoctor.api.ForRelease()/retrofit.RestAdapter",
				InteractorModule.class, getClass().getClassLoader());
		// A second RestAdapter, told apart from the release one only by the ForSMS qualifier in
		// its key.
		smsRestAdapterBinding = (Binding<RestAdapter>) linker.requestBinding(
				"@com.daldanor.orthdoctor.api.ForSMS()/retrofit.RestAdapter",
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
		getBindings.add(smsRestAdapterBinding);
	}

	/**
	 * Returns a fully-injected instance of this binding.
	 */
	@Override
	public DoctorInteractor get() {
		// The argument order must follow the module method: release adapter, then SMS adapter.
		// Both are RestAdapter, so a swap still compiles but sends each API to the wrong endpoint.
		return module.providerLoginInteractor(appBinding.get(),
				restAdapterBinding.get(),
				smsRestAdapterBinding.get());
	}
}
