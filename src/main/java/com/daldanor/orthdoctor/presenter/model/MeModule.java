/*
 * Dagger 1 module that exposes a caller-supplied DoctorDetailView and builds a DoctorPresenterImpl
 * from it and a DoctorInteractor, keeping one of each per graph.
 */
package com.daldanor.orthdoctor.presenter.model;

import com.daldanor.orthdoctor.interactors.DoctorInteractor;
import com.daldanor.orthdoctor.interactors.InteractorModule;
import com.daldanor.orthdoctor.presenter.DoctorPresenter;
import com.daldanor.orthdoctor.presenter.DoctorPresenterImpl;
import com.daldanor.orthdoctor.ui.MeView;
import com.daldanor.orthdoctor.view.DoctorDetailView;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module(
		includes = InteractorModule.class,
		injects = MeView.class
)
public class MeModule {
    /**
     * Assigned by the constructor and returned unchanged by provideView, so every consumer sees
     * this one view.
     */
    DoctorDetailView view;

    public MeModule(DoctorDetailView view) {
        this.view = view;
    }

    @Singleton
    @Provides
    public DoctorDetailView provideView() {
        return view;
    }

    @Singleton
    @Provides
    public DoctorPresenter providePresenter(DoctorDetailView view, DoctorInteractor doctor) {
        return new DoctorPresenterImpl(view, doctor);
    }
}
