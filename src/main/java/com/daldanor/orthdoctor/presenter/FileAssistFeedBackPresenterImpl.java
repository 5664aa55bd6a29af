/*
 * Presenter for the feedback screen. submitAdvice shows progress and passes the text to the doctor
 * interactor, with itself as the callback. Success confirms and leaves the screen; failure keeps
 * the screen open so the user can resubmit.
 */
package com.daldanor.orthdoctor.presenter;

import com.daldanor.orthdoctor.interactors.DoctorInteractor;
import com.daldanor.orthdoctor.interactors.listener.SampleListener;
import com.daldanor.orthdoctor.view.IFileAssistFeedBackView;

public class FileAssistFeedBackPresenterImpl implements FileAssistFeedBackPresenter, SampleListener {
    private IFileAssistFeedBackView view;
    private DoctorInteractor interactor;

    public FileAssistFeedBackPresenterImpl(IFileAssistFeedBackView view, DoctorInteractor interactor) {
        this.view = view;
        this.interactor = interactor;
    }

    @Override
    public void submitAdvice(String content) {
        view.showProgress("正在处理...");
        interactor.submitAdvice(content, this);
    }

    @Override
    public void onSuccess() {
        view.hideProgress();
        view.showMessage("提交成功");
        view.goBack();
    }

    @Override
    public void onFailure(String msg) {
        view.hideProgress();
        // Shows the interactor's message first and then a fixed retry prompt, so two messages
        // appear one after another.
        view.showMessage(msg);
        view.showMessage("提交失败，请重试");
    }
}
