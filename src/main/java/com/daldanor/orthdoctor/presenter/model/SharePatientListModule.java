/*
 * Supplies the shared patient list view and a ShareEmrPresenterImpl built from that view and an
 * EmrRepository taken from the graph.
 */
package com.daldanor.orthdoctor.presenter.model;

import com.daldanor.orthdoctor.interactors.EmrRepository;
import com.daldanor.orthdoctor.interactors.InteractorModule;
import com.daldanor.orthdoctor.presenter.ShareEmrPresenter;
import com.daldanor.orthdoctor.presenter.ShareEmrPresenterImpl;
import com.daldanor.orthdoctor.ui.PatientShareListView;
import com.daldanor.orthdoctor.view.SharedEmrListView;

import dagger.Module;
import dagger.Provides;

@Module(
        injects = {
                PatientShareListView.class
        },
        includes = {
                InteractorModule.class
        })
public class SharePatientListModule {
    // Set once by the constructor; getView returns the same object every time, null if null was
    // passed.
    SharedEmrListView view;

    public SharePatientListModule(SharedEmrListView view) {
        this.view = view;
    }

    @Provides
    SharedEmrListView getView() {
        return view;
    }

    @Provides
    ShareEmrPresenter providePresenter(SharedEmrListView view, EmrRepository patientInteractor) {
        return new ShareEmrPresenterImpl(view, patientInteractor);
    }
}
