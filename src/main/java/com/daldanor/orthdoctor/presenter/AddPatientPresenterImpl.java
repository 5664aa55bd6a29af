/*
 * Presenter for adding a patient, in one of two modes chosen per call. The ingoreResult field
 * holds that choice from addPatient until the repository calls back. Normal mode shows a follow
 * progress text, reports the repository message and moves on to the next screen with the EMR.
 * Ignore mode uses the ignore-result repository call, and both outcomes simply go back.
 */
package com.daldanor.orthdoctor.presenter;

import com.daldanor.orthdoctor.bean.greendao.EMR;
import com.daldanor.orthdoctor.interactors.EmrRepository;
import com.daldanor.orthdoctor.interactors.listener.AddPatientListener;
import com.daldanor.orthdoctor.view.IAddPatientView;

public class AddPatientPresenterImpl implements AddPatientPresenter, AddPatientListener {
    private String TAG = AddPatientPresenterImpl.class.getSimpleName();
    IAddPatientView view;
    EmrRepository interactor;

    private boolean ingoreResult;

    public AddPatientPresenterImpl(IAddPatientView view, EmrRepository interactor) {
        this.view = view;
        this.interactor = interactor;
    }

    @Override
    public void addPatient(EMR emr, String age, String sex, int fkbw, String hzld, String zd, int yzsx, boolean ingnoreResult) {
        // The callbacks read this field when they run, so the mode of the latest addPatient call
        // decides how the result is handled.
        this.ingoreResult = ingnoreResult;
        if (!ingoreResult) {
            view.showProgress("关注患者...");
            interactor.addPatient(emr, age, sex, fkbw, hzld, zd, yzsx, this);
        } else {
            view.showProgress("请稍等...");
            interactor.addPatientIngnoreResult(emr, age, sex, fkbw, hzld, zd, yzsx, this);
        }
    }

    @Override
    public void onSuccess(String msg, EMR emr) {
        view.hideProgress();
        if (!ingoreResult) {
            view.showMessage(msg);
            view.gotoNext(emr);
        } else {
            // Ignore mode resets the flag after one result, so later callbacks default to normal
            // handling.
            ingoreResult = false;
            view.goBack();
        }
    }

    @Override
    public void onFailure(String msg) {
        if (!ingoreResult) {
            view.showMessage(msg);
        } else {
            ingoreResult = false;
            view.goBack();
        }
        view.hideProgress();
    }

    @Override
    public String getAddr(int cityCode) {
        // Synchronous pass-through; the result comes straight from the repository.
        return interactor.getAddr(cityCode);
    }
}
