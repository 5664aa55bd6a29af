/*
 * Shows a waiting toast, then hands the five arguments to the repository's loadEmrPage in the same
 * order, with itself as listener. A loaded EMR is reported to IdSelectView by its id, and a
 * failure hides loading and shows the message. The interface and implementation name the
 * parameters differently, but they are passed by position.
 */
package com.daldanor.orthdoctor.presenter;

import com.daldanor.orthdoctor.bean.greendao.EMR;
import com.daldanor.orthdoctor.interactors.EmrRepository;
import com.daldanor.orthdoctor.interactors.callback.EmrLoadListener;
import com.daldanor.orthdoctor.view.IdSelectView;

public class EmrSavePresenterImpl implements EmrLoadListener, EmrSavePresenter {
    private String tag = EmrSavePresenterImpl.class.getSimpleName();
    IdSelectView view;
    EmrRepository interactor;

    public EmrSavePresenterImpl(IdSelectView view, EmrRepository interactor) {
        this.view = view;
        this.interactor = interactor;
    }

    @Override
    public final void onEmrLoaded(EMR emr) {
        view.hideLoading();
        view.onItemIdSelected(emr.getId());
    }

    @Override
    public final void onError(String msg) {
        view.hideLoading();
        view.showError(msg);
    }

    @Override
    public final void saveEmr(String keyword, int page, int pageSize, String category, String sortOrder) {
        view.showToast("请稍等...");
        interactor.loadEmrPage(keyword, page, pageSize, category, sortOrder, this);
    }
}
