/*
 * Presenter for the filing-patient screen. addFilingPatient shows progress and passes the form
 * values, along with itself as the callback, to the repository. The repository's answer then
 * either moves the view on with the new record's id or shows the repository's own failure text.
 */
package com.daldanor.orthdoctor.presenter;

import com.daldanor.orthdoctor.bean.greendao.EMR;
import com.daldanor.orthdoctor.interactors.EmrRepository;
import com.daldanor.orthdoctor.interactors.listener.AddFilingPatientListener;
import com.daldanor.orthdoctor.view.IAddFilingPatientView;

public class AddFilingPatientPresenterImpl implements AddFilingPatientPresenter, AddFilingPatientListener {

    private String TAG = AddFilingPatientPresenterImpl.class.getSimpleName();
    IAddFilingPatientView view;
    EmrRepository interactor;


    public AddFilingPatientPresenterImpl(IAddFilingPatientView view, EmrRepository interactor) {
        this.view = view;
        this.interactor = interactor;
    }

    @Override
    public void addFilingPatient(String realname, int age, int sex, String emrNo, String posListStr) {

        view.showProgress("请稍等...");

        interactor.addFilingPatient(realname, age, sex, emrNo, posListStr, this);

    }

    @Override
    public void onSuccess(EMR emr) {
        view.hideProgress();
        // Only the new EMR's id goes to the next step, not the whole object.
        view.gotoNext(emr.getId());
    }

    @Override
    public void onFailure(String msg) {
        view.hideProgress();
        view.showMessage(msg);
    }
}
