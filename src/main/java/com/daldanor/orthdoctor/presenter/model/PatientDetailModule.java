/*
 * Dagger 1 module that exposes a caller-supplied EmrDetailView and builds a CoursePresenterImpl
 * from it and an EmrRepository on each request.
 */
package com.daldanor.orthdoctor.presenter.model;

import com.daldanor.orthdoctor.interactors.EmrRepository;
import com.daldanor.orthdoctor.interactors.InteractorModule;
import com.daldanor.orthdoctor.presenter.CoursePresenter;
import com.daldanor.orthdoctor.presenter.CoursePresenterImpl;
import com.daldanor.orthdoctor.ui.PatientDetailActivity;
import com.daldanor.orthdoctor.view.EmrDetailView;

import dagger.Module;
import dagger.Provides;

@Module(
		includes = InteractorModule.class,
		injects = PatientDetailActivity.class
)
public class PatientDetailModule {
	/**
	 * Set by the constructor and returned as is by provideView, so each injection of the view
	 * yields this object.
	 */
	EmrDetailView view;

	public PatientDetailModule(EmrDetailView view) {
		this.view = view;
	}

	@Provides EmrDetailView provideView() {
		return view;
	}

	/**
	 * Unscoped, so the graph calls this for every injection and each call makes a new
	 * CoursePresenterImpl around the shared view.
	 */
	@Provides  CoursePresenter providePresenter(EmrDetailView view,
	                                            EmrRepository repository) {
		return new CoursePresenterImpl(view, repository);
	}
}
