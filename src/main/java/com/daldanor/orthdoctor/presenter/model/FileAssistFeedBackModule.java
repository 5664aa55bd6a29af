/*
 * Dagger 1 module that hands a caller-supplied RetryView to the graph and builds a
 * FeedbackPresenterImpl from that view and a DoctorInteractor.
 */
package com.daldanor.orthdoctor.presenter.model;

import com.daldanor.orthdoctor.interactors.DoctorInteractor;
import com.daldanor.orthdoctor.interactors.InteractorModule;
import com.daldanor.orthdoctor.presenter.FeedbackPresenter;
import com.daldanor.orthdoctor.presenter.FeedbackPresenterImpl;
import com.daldanor.orthdoctor.ui.FileAssistFeedBackView;
import com.daldanor.orthdoctor.view.RetryView;

import dagger.Module;
import dagger.Provides;

@Module(
		includes = InteractorModule.class,
		injects = FileAssistFeedBackView.class
)
public class FileAssistFeedBackModule{
	/**
	 * Set once by the constructor and returned unchanged by provideView, so every injection of the
	 * view gets this same object.
	 */
	RetryView view;

	public FileAssistFeedBackModule(RetryView view) {
		this.view = view;
	}

	@Provides RetryView provideView() {
		return view;
	}

	/**
	 * Unscoped, so the graph calls this for each injection and a new FeedbackPresenterImpl results
	 * each time.
	 */
	@Provides  FeedbackPresenter providePresenter(RetryView view,
												 DoctorInteractor doctor) {
		return new FeedbackPresenterImpl(view, doctor);
	}
}
