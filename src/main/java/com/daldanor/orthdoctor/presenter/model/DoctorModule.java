/*
 * Holds the DoctorView given at construction and provides it to Dagger, plus a ProfilePresenter
 * built from it and a DoctorInteractor; the interactor must be bound by another module in the
 * graph.
 */
package com.daldanor.orthdoctor.presenter.model;

import com.daldanor.orthdoctor.interactors.DoctorInteractor;
import com.daldanor.orthdoctor.interactors.InteractorModule;
import com.daldanor.orthdoctor.presenter.ProfilePresenter;
import com.daldanor.orthdoctor.presenter.ProfilePresenterImpl;
import com.daldanor.orthdoctor.ui.DoctorInfoView;
import com.daldanor.orthdoctor.view.DoctorView;

import dagger.Module;
import dagger.Provides;

@Module(
        includes = {InteractorModule.class},
        injects = {DoctorInfoView.class}
)

public class DoctorModule {

    DoctorView view;

    public DoctorModule(DoctorView view) {
        this.view = view;
    }

    @Provides
    DoctorView getView() {
        return view;
    }

    @Provides
    ProfilePresenter providePresenter(DoctorView view, DoctorInteractor interactor) {
        // Builds a fresh presenter on every call.
        return new ProfilePresenterImpl(view, interactor);
    }
}
