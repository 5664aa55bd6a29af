/*
 * Handles avatar upload and showing the saved doctor. uploadAvatar's boolean decides the path:
 * false means no callback is expected, so loading is hidden and the doctor refreshed at once.
 * Otherwise onSuccess or onError finishes the request. loadDoctorInfo is synchronous and reads the
 * stored doctor.
 */
package com.daldanor.orthdoctor.presenter;

import com.daldanor.orthdoctor.bean.greendao.Doctor;
import com.daldanor.orthdoctor.interactors.DoctorInteractor;
import com.daldanor.orthdoctor.interactors.callback.DeleteListener;
import com.daldanor.orthdoctor.view.DoctorView;

import java.io.File;

public class ProfilePresenterImpl implements DeleteListener, ProfilePresenter {
    private String tag = ProfilePresenterImpl.class.getSimpleName();
    DoctorView view;
    DoctorInteractor interactor;

    public ProfilePresenterImpl(DoctorView view, DoctorInteractor interactor) {
        this.view = view;
        this.interactor = interactor;
    }

    @Override
    public final void onSuccess() {

        // The doctor is refreshed before loading is hidden, so the view already shows the new
        // avatar data when the success message appears.
        view.refreshDoctor();

        view.hideLoading();
        view.showError("修改成功");
    }

    @Override
    public final void uploadAvatar(File file) {
        view.showToast("正在保存...");
        if (!interactor.uploadAvatar(file, this)) {
            view.hideLoading();
            view.refreshDoctor();
        }
    }

    @Override
    public final void onError(String msg) {
        view.hideLoading();
        view.showError(msg);
    }

    @Override
    public final void loadDoctorInfo() {
        Doctor tm = interactor.getSavedDoctor();
        view.showDoctor(tm);
    }

}
