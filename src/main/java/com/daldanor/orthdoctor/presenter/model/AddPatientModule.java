/*
 * Holds the EmrView passed in at construction and provides it to Dagger, plus an
 * EmrSubmitPresenter built from that view and an EmrRepository from the included InteractorModule.
 */
package com.daldanor.orthdoctor.presenter.model;

import com.daldanor.orthdoctor.interactors.EmrRepository;
import com.daldanor.orthdoctor.interactors.InteractorModule;
import com.daldanor.orthdoctor.presenter.EmrSubmitPresenter;
import com.daldanor.orthdoctor.presenter.EmrSubmitPresenterImpl;
import com.daldanor.orthdoctor.ui.AddPatientActivity;
import com.daldanor.orthdoctor.view.EmrView;

import dagger.Module;
import dagger.Provides;

@Module(
        includes = {InteractorModule.class},
        injects = {AddPatientActivity.class}
)
public class AddPatientModule {

    EmrView view;

    public AddPatientModule(EmrView view) {
        this.view = view;
    }

    @Provides
    EmrView getView() {
        return view;
    }

    @Provides
    EmrSubmitPresenter providePresenter(EmrView view, EmrRepository interactor) {
        // Returns a new presenter on every call; the graph fills the view argument from getView.
        return new EmrSubmitPresenterImpl(view, interactor);
    }
}
