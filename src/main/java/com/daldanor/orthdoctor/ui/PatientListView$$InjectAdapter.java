package com.daldanor.orthdoctor.ui;

import com.daldanor.orthdoctor.presenter.PatientListPresenter;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import dagger.MembersInjector;
import dagger.internal.Linker;
import dagger.internal.c;

import java.util.Set;

/**
 * Injects imageLoader, displayOptions and presenter into PatientListView's fields; the binding
 * keys must match the field types.
 */
public final class PatientListView$$InjectAdapter extends c<PatientListView> implements MembersInjector<PatientListView> {
	private c<ImageLoader> imageLoaderBinding;
	private c<DisplayImageOptions> displayOptionsBinding;
	private c<PatientListPresenter> presenterBinding;

	public PatientListView$$InjectAdapter() {
		// The key is members-only with no constructor injection, because the view is created by
		// layout inflation.
		super( null, "members/com.daldanor.orthdoctor.ui.PatientListView", false, PatientListView.class);
	}

	@Override public final void a(Linker linker) {
		imageLoaderBinding = (c<ImageLoader>) linker.a("com.nostra13.universalimageloader.core.ImageLoader", PatientListView.class,
				getClass().getClassLoader());
		displayOptionsBinding = (c<DisplayImageOptions>) linker.a("com.nostra13.universalimageloader.core.DisplayImageOptions", PatientListView.class,
				getClass().getClassLoader());
		presenterBinding = (c<PatientListPresenter>) linker.a("com.daldanor.orthdoctor.presenter.PatientListPresenter", PatientListView.class,
				getClass().getClassLoader());
	}

	/**
	 * Declares the three bindings as dependencies so the linker resolves them before injectMembers
	 * runs.
	 */
	@Override public final void a(Set<c<?>> injectables, Set<c<?>> dependencies) {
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
