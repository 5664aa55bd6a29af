/*
 * Presenter for the diagnosis screen. updateDiagnosis either closes the screen at once or asks the
 * repository to save the position string, with itself as the callback. The callbacks hide progress
 * and then go back on success or show a fixed failure text.
 */
package com.daldanor.orthdoctor.presenter;

import android.content.Context;
import android.support.annotation.NonNull;

import com.daldanor.orthdoctor.interactors.EmrRepository;
import com.daldanor.orthdoctor.interactors.listener.onUpdateDiagnosisListener;
import com.daldanor.orthdoctor.view.IDiagnosisView;

public class DiagnosisPresenterImpl implements DiagnosisPresenter, onUpdateDiagnosisListener {
    IDiagnosisView view;
    EmrRepository interactor;

    private Long emrId;
    private Context mContext;

    public DiagnosisPresenterImpl(IDiagnosisView view, EmrRepository interactor) {
        this.view = view;
        this.interactor = interactor;
    }

    @Override
    public void loadData(@NonNull Context context) {
        this.mContext = context;
    }


    @Override
    public void updateDiagnosis(long emrId, String posListStr) {

        // A record id of 0 skips the update. For example, updateDiagnosis(0, "x") returns to the
        // previous screen with no repository call and no progress shown.
        if (emrId == 0) {
            view.goBack();
        } else {
            view.showProgress("正在更新...");
            interactor.updatePosition(emrId, posListStr, this);
        }


    }

    @Override
    public void onUpdateDiagnosisSuccess() {
        view.hideProgress();
        view.goBack();
    }

    @Override
    public void onFailure(String msg) {
        // The repository message is dropped here; the user sees only the fixed failure text.
        view.hideProgress();
        view.showMessage("修改失败");
    }
}
