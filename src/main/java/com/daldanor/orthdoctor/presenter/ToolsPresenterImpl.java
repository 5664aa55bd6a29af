/*
 * sync only asks the view to show its sync dialog and makes no repository call itself. The
 * SampleListener callbacks report the outcome by showing a message, then hiding progress.
 */
package com.daldanor.orthdoctor.presenter;

import com.daldanor.orthdoctor.interactors.EmrRepository;
import com.daldanor.orthdoctor.interactors.listener.SampleListener;
import com.daldanor.orthdoctor.view.IToolsView;

public class ToolsPresenterImpl implements ToolsPresenter, SampleListener {

    private IToolsView view;
    private EmrRepository interactor;

    public ToolsPresenterImpl(IToolsView view, EmrRepository interactor) {
        this.view = view;
        this.interactor = interactor;
    }

    @Override
    public void sync() {
        // Only opens the dialog; this method starts no request.
        view.showSyncDialog();
    }

    @Override
    public void onSuccess() {
        view.showMessage("同步完成");
        view.hideProgress();
    }

    @Override
    public void onFailure(String msg) {
        view.showMessage(msg);
        view.hideProgress();
    }

}
