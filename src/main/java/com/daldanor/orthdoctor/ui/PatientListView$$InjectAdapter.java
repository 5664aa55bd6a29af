/*
 * Injects the three fields PatientListView receives from Dagger's runtime graph. attach asks the
 * Linker for bindings to ImageLoader, DisplayImageOptions and EmrActionPresenter. getDependencies
 * reports those bindings to the graph, and injectMembers copies each binding's current value into
 * the matching field. attach must run before injectMembers, because the three binding fields stay
 * null until then.
 */
package com.daldanor.orthdoctor.ui;

import com.daldanor.orthdoctor.presenter.EmrActionPresenter;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import dagger.MembersInjector;
import dagger.internal.Linker;
import dagger.internal.Binding;

import java.util.Set;

public final class PatientListView$$InjectAdapter extends Binding<PatientListView> implements MembersInjector<PatientListView> {
	private Binding<ImageLoader> imageLoaderBinding;
	private Binding<DisplayImageOptions> displayOptionsBinding;
	private Binding<EmrActionPresenter> presenterBinding;

	public PatientListView$$InjectAdapter() {
		// With no provide key and only a members/ key, this binding injects fields of a view that
		// already exists and never constructs one.
		super( null, "members/com.daldanor.orthdoctor.ui.PatientListView", false, PatientListView.class);
	}

	@Override public final void attach(Linker linker) {
		imageLoaderBinding = (Binding<ImageLoader>) linker.requestBinding("com.nostra13.universalimageloader.core.ImageLoader", PatientListView.class,
				getClass().getClassLoader());
		displayOptionsBinding = (Binding<DisplayImageOptions>) linker.requestBinding("com.nostra13.universalimageloader.core.DisplayImageOptions", PatientListView.class,
				getClass().getClassLoader());
		presenterBinding = (Binding<EmrActionPresenter>) linker.requestBinding("com.daldanor.orthdoctor.presenter.EmrActionPresenter", PatientListView.class,
				getClass().getClassLoader());
	}

	@Override public final void getDependencies(Set<Binding<?>> injectables, Set<Binding<?>> dependencies) {
		// All three bindings count as dependencies; injectables is left untouched.
		dependencies.add(imageLoaderBinding);
		dependencies.add(displayOptionsBinding);
		dependencies.add(presenterBinding);
	}

	@Override public final void injectMembers(PatientListView object) {
		object.imageLoader = imageLoaderBinding.get();
		object.displayOptions = displayOptionsBinding.get();
		object.presenter = presenterBinding.get();
	}
}
