/*
 * Creates or updates an EMR through the repository, then reacts differently depending on which was
 * requested. The submitting flag records whether the last call was an update, and both callbacks
 * read and clear it. After an update, either outcome quietly refreshes the EMR. After a create,
 * the message is shown, and on success the saved EMR is displayed.
 */
package com.daldanor.orthdoctor.presenter;

import com.daldanor.orthdoctor.bean.greendao.EMR;
import com.daldanor.orthdoctor.interactors.EmrRepository;
import com.daldanor.orthdoctor.interactors.callback.EmrSaveListener;
import com.daldanor.orthdoctor.view.EmrView;

public class EmrSubmitPresenterImpl implements EmrSaveListener, EmrSubmitPresenter {
    private String tag = EmrSubmitPresenterImpl.class.getSimpleName();
    EmrView view;
    EmrRepository interactor;
    /**
     * True while an update is in flight, and set again on each submitEmr call. With two
     * overlapping calls, the callbacks see the flag from the later one.
     */
    private boolean submitting;

    public EmrSubmitPresenterImpl(EmrView view, EmrRepository interactor) {
        this.view = view;
        this.interactor = interactor;
    }

    @Override
    public final String getTypeName(int type) {
        return interactor.getEmrTypeName(type);
    }

    @Override
    public final void submitEmr(EMR emr,
                          String name,
                          String height,
                          int ageType,
                          String age,
                          String patientId,
                          int order,
                          String weight,
                          boolean update) {
        submitting = update;
        if (!update) {
            view.showToast("关注患者...");
            interactor.saveEmr(emr, name, height, ageType, age, patientId, order, weight, this);
        } else {
            view.showToast("请稍等...");
            interactor.updateEmr(emr, name, height, ageType, age, patientId, order, weight, this);
        }
    }

    @Override
    public final void onError(String msg) {
        if (!submitting) {
            view.showError(msg);
        } else {
            submitting = false;
            view.refreshEmr();
        }
        view.hideLoading();
    }

    @Override
    public final void onEmrSaved(String msg, EMR emr) {
        view.hideLoading();
        if (!submitting) {
            view.showError(msg);
            view.showEmr(emr);
        } else {
            submitting = false;
            view.refreshEmr();
        }
    }
}
