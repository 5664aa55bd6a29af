/*
 * Presenter for the "me" screen. It reads the doctor synchronously from the interactor for the
 * view, and passes certification status changes straight to the interactor.
 */
package com.daldanor.orthdoctor.presenter;

import com.daldanor.orthdoctor.bean.greendao.Doctor;
import com.daldanor.orthdoctor.interactors.DoctorInteractor;
import com.daldanor.orthdoctor.view.IMeView;

public class MePresenterImpl implements MePresenter {
    IMeView meView;
    DoctorInteractor interactor;

    public MePresenterImpl(IMeView meView, DoctorInteractor interactor) {
        this.interactor = interactor;
        this.meView = meView;
    }

    @Override
    public void loadData() {
        Doctor doctor = interactor.getDoctorInfo();
        meView.initView(doctor);
    }

    @Override
    public void updateData(String certStatus) {
        // No callback and no view refresh follow; the view keeps showing what it showed before.
        interactor.updateCertStatus(certStatus);
    }
}
