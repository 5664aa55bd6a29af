/*
 * Binds one QR screen view into Dagger and builds a ScanPresenterImpl from it plus a
 * DoctorInteractor and an EmrRepository, which this class does not provide and the graph must
 * supply.
 */
package com.daldanor.orthdoctor.presenter.model;

import com.daldanor.orthdoctor.interactors.DoctorInteractor;
import com.daldanor.orthdoctor.interactors.EmrRepository;
import com.daldanor.orthdoctor.interactors.InteractorModule;
import com.daldanor.orthdoctor.presenter.ScanPresenter;
import com.daldanor.orthdoctor.presenter.ScanPresenterImpl;
import com.daldanor.orthdoctor.ui.QRActivity;
import com.daldanor.orthdoctor.view.EmrEditView;

import dagger.Module;
import dagger.Provides;

@Module(
        injects = {
                QRActivity.class
        },
        includes = {
                InteractorModule.class
        })
public class QRModule {
    // Stored as given, null included; getView returns this same instance on every call.
    EmrEditView view;

    public QRModule(EmrEditView view) {
        this.view = view;
    }

    @Provides
    EmrEditView getView() {
        return view;
    }

    @Provides
    ScanPresenter providePresenter(EmrEditView view, DoctorInteractor doctorInteractor, EmrRepository patientInteractor) {
        return new ScanPresenterImpl(view, doctorInteractor, patientInteractor);
    }
}
