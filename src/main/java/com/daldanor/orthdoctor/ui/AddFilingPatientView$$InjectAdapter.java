/*
 * Fills the injectable fields of AddFilingPatientView. attach looks up bindings for the image
 * loader, its display options and the presenter by key. getDependencies reports these bindings to
 * the graph, and injectMembers copies each binding's current value into the view's package-visible
 * fields. attach must run before injectMembers, because the binding fields stay null until then.
 */
package com.daldanor.orthdoctor.ui;

import com.daldanor.orthdoctor.presenter.AddFilingPatientPresenter;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * A {@code Binding<AddFilingPatientView>} implementation which satisfies
 * Dagger's infrastructure requirements including:
 * <ul>
 * <li>Injecting annotated fields.
 * </ul>
 * 
 */
public final class AddFilingPatientView$$InjectAdapter extends
		Binding<AddFilingPatientView> implements
		MembersInjector<AddFilingPatientView> {
	private Binding<ImageLoader> imageLoader;
	private Binding<DisplayImageOptions> options;
	private Binding<AddFilingPatientPresenter> presenter;

	/**
	 * The members/ key marks this as a field-injection binding, and NOT_SINGLETON means no
	 * injected instance is cached.
	 */
	public AddFilingPatientView$$InjectAdapter() {
		super(null, "members/com.daldanor.orthdoctor.ui.AddFilingPatientView",
				NOT_SINGLETON, AddFilingPatientView.class);
	}

	@Override
	public void attach(Linker linker) {
		imageLoader = (Binding<ImageLoader>) linker.requestBinding(
				"com.nostra13.universalimageloader.core.ImageLoader",
				AddFilingPatientView.class, getClass().getClassLoader());
		options = (Binding<DisplayImageOptions>) linker.requestBinding(
				"com.nostra13.universalimageloader.core.DisplayImageOptions",
				AddFilingPatientView.class, getClass().getClassLoader());
		presenter = (Binding<AddFilingPatientPresenter>) linker
				.requestBinding(
						"com.daldanor.orthdoctor.presenter.AddFilingPatientPresenter",
						AddFilingPatientView.class, getClass().getClassLoader());
	}

	@Override
	public void getDependencies(Set<Binding<?>> getBindings,
			Set<Binding<?>> injectMembersBindings) {
		// Listed only as members-injection dependencies, because they fill fields after the view
		// has been constructed.
		injectMembersBindings.add(imageLoader);
		injectMembersBindings.add(options);
		injectMembersBindings.add(presenter);
	}

	@Override
	public void injectMembers(AddFilingPatientView object) {
		object.imageLoader = imageLoader.get();
		object.options = options.get();
		object.presenter = presenter.get();
	}

}
