/*
 * A synchronous presenter. loadDoctorProfile reads the current doctor from the interactor and
 * hands it straight to the detail view. notifyError forwards its string to the interactor's
 * updateCertStatus, and no callbacks are involved.
 */
package com.daldanor.orthdoctor.presenter;

import com.daldanor.orthdoctor.bean.greendao.Doctor;
import com.daldanor.orthdoctor.interactors.DoctorInteractor;
import com.daldanor.orthdoctor.view.DoctorDetailView;

public final class DoctorPresenterImpl implements DoctorPresenter {
    DoctorDetailView view;
    DoctorInteractor interactor;

    public DoctorPresenterImpl(DoctorDetailView doctorDetailView, DoctorInteractor memesrInteractor) {
        this.interactor = memesrInteractor;
        this.view = doctorDetailView;
    }
    @Override
    public final void notifyError(String params) {
        interactor.updateCertStatus(params);
    }

    @Override
    public final void loadDoctorProfile() {
        Doctor tm = interactor.getCurrentDoctor();
        view.showDoctorDetail(tm);
    }

}
