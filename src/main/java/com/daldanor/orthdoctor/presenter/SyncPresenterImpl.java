/*
 * Reports sync outcomes to ActionView: success and error each show a message and then hide
 * loading. closeSync does not touch the repository; it only tells the view to perform its action.
 */
package com.daldanor.orthdoctor.presenter;

import com.daldanor.orthdoctor.interactors.EmrRepository;
import com.daldanor.orthdoctor.interactors.callback.ActionCallback;
import com.daldanor.orthdoctor.view.ActionView;

public final class SyncPresenterImpl implements ActionCallback, SyncPresenter {
    private ActionView view;
    private EmrRepository interactor;

    public SyncPresenterImpl(ActionView view, EmrRepository interactor) {
        this.view = view;
        this.interactor = interactor;
    }

    @Override
    public final void onSuccess() {
        view.showError("同步完成");
        view.hideLoading();
    }

    @Override
    public final void onError(String info) {
        view.showError(info);
        view.hideLoading();
    }

    @Override
    public final void closeSync() {
        view.onAction();
    }
}
