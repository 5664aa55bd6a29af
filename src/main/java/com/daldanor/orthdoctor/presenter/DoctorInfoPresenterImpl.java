/*
 * Presenter for the doctor profile editor. loadData reads the doctor from the interactor
 * synchronously and passes it to the view. submit shows progress and calls interactor.update with
 * itself as the callback. When update returns true, the progress stays up until onSuccess or
 * onFailure ends it.
 */
package com.daldanor.orthdoctor.presenter;

import com.daldanor.orthdoctor.bean.greendao.Doctor;
import com.daldanor.orthdoctor.interactors.DoctorInteractor;
import com.daldanor.orthdoctor.interactors.listener.OnUpdateUserInfoListener;
import com.daldanor.orthdoctor.util.MLog;
import com.daldanor.orthdoctor.view.IDoctorInfoView;

import java.io.File;

public class DoctorInfoPresenterImpl implements DoctorInfoPresenter, OnUpdateUserInfoListener {
    private String TAG = DoctorInfoPresenterImpl.class.getSimpleName();


    IDoctorInfoView view;
    DoctorInteractor interactor;

    public DoctorInfoPresenterImpl(IDoctorInfoView view, DoctorInteractor interactor) {
        this.view = view;
        this.interactor = interactor;
    }

    @Override
    public void loadData() {
        // Reads the edited copy of the doctor info, not getDoctorInfo as MePresenterImpl does.
        Doctor doctor = interactor.getEditedDoctorInfo();
        view.initView(doctor);
    }

    @Override
    public void submit(File headImgFile) {
        view.showProgress("正在保存...");
        // A false return means no callback will follow, so this branch must close the progress and
        // the screen itself.
        if (!interactor.update(headImgFile, this)) { // 表示医生信息未修改
            view.hideProgress();
            view.goBack();
        }
    }

    @Override
    public void onSuccess() {
        MLog.d(TAG, "onSuccess");
        view.goBack();
        view.hideProgress();
        view.showMessage("修改成功");
    }

    @Override
    public void onFailure(String msg) {
        view.hideProgress();
        // The failure keeps the user on the screen and shows the interactor's message.
        view.showMessage(msg);
        MLog.d(TAG, msg);
    }
}
