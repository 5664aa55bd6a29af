/*
 * Dagger 1 module that exposes a caller-supplied EmrListView and builds an EmrActionPresenterImpl
 * from it, an EmrRepository and a FriendInteractor on each request.
 */
package com.daldanor.orthdoctor.presenter.model;

import com.daldanor.orthdoctor.interactors.EmrRepository;
import com.daldanor.orthdoctor.interactors.FriendInteractor;
import com.daldanor.orthdoctor.interactors.InteractorModule;
import com.daldanor.orthdoctor.presenter.EmrActionPresenter;
import com.daldanor.orthdoctor.presenter.EmrActionPresenterImpl;
import com.daldanor.orthdoctor.ui.PatientListView;
import com.daldanor.orthdoctor.view.EmrListView;

import dagger.Module;
import dagger.Provides;

@Module(
		includes = InteractorModule.class,
		injects = PatientListView.class
)
public class PatientListModule {
	/**
	 * Set once by the constructor and returned by provideView, so every injection of the view and
	 * every presenter built here share this object.
	 */
	EmrListView view;

	public PatientListModule(EmrListView view) {
		this.view = view;
	}

	@Provides EmrListView provideView() {
		return view;
	}

	/**
	 * Unscoped, so each injection calls this and gets a new EmrActionPresenterImpl, although all
	 * of them wrap the same view.
	 */
	@Provides EmrActionPresenter providePresenter(EmrListView view,
	                                              EmrRepository repository,
	                                              FriendInteractor friend) {
		return new EmrActionPresenterImpl(view, repository, friend);
	}
}
