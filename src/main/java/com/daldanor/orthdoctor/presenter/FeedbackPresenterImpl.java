/*
 * Sends feedback through DoctorInteractor with itself as callback. Success shows a confirmation
 * and calls onRetry on the view. Failure shows the interactor's message followed by a generic
 * retry prompt, so two messages appear in sequence.
 */
package com.daldanor.orthdoctor.presenter;

import com.daldanor.orthdoctor.interactors.DoctorInteractor;
import com.daldanor.orthdoctor.interactors.callback.ActionCallback;
import com.daldanor.orthdoctor.view.RetryView;

public final class FeedbackPresenterImpl implements ActionCallback, FeedbackPresenter {

    RetryView view;
    DoctorInteractor interactor;

    public FeedbackPresenterImpl(RetryView feedbackView, DoctorInteractor memberInteractor) {
        this.view = feedbackView;
        this.interactor = memberInteractor;
    }

    @Override
    public final void onSuccess() {
        view.hideLoading();
        view.showError("提交成功");
        view.onRetry();
    }

    @Override
    public final void onError(final String msg) {
        view.hideLoading();
        view.showError(msg);
        view.showError("提交失败，请重试");
    }

    @Override
    public final void submitFeedback(String content) {
        view.showToast("正在处理...");
        interactor.sendFeedback(content, this);
    }
}
