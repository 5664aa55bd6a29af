/*
 * Feedback form view that binds its text field and button after inflation and then injects its
 * presenter. Pressing the button passes non-empty text to presenter.submitFeedback. Toasts, errors
 * and loading are forwarded to an ActivityView that the context returns for the service name
 * "getActivity".
 */
package com.daldanor.orthdoctor.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.daldanor.orthdoctor.R;
import com.daldanor.orthdoctor.presenter.FeedbackPresenter;
import com.daldanor.orthdoctor.presenter.model.FileAssistFeedBackModule;
import com.daldanor.orthdoctor.util.AppUtils;
import com.daldanor.orthdoctor.view.ActivityView;
import com.daldanor.orthdoctor.view.RetryView;

import flow.Flow;

import javax.inject.Inject;

public class FileAssistFeedBackView extends LinearLayout implements RetryView{
    @Inject FeedbackPresenter presenter;
    private Context context;
    @Bind(R.id.content) EditText et_content;
    @Bind(R.id.btn) Button btn;
    private ActivityView callback;

    public FileAssistFeedBackView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context=context;
        // The context must return an ActivityView for the "getActivity" name, or the cast or the
        // later callback calls fail.
        callback = (ActivityView) context.getSystemService("getActivity");
    }

    @Override public void onRetry() {
        // A retry returns to the previous screen in the Flow history instead of resubmitting.
        Flow.get(this).goBack();
    }

    @Override public void showToast(String message) {
        callback.showToast(message);
    }

    @Override public void showError(String message) {
        callback.showError(message);
    }

    @Override public void showLoading() {
        callback.showLoading();
    }

    @Override public void hideLoading() {
        callback.hideLoading();
    }

    @Override protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        InputMethodManager imm =
            (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Hides the soft keyboard opened for et_content when the view leaves the window.
        imm.hideSoftInputFromWindow(et_content.getWindowToken(), 0);
    }

    @Override protected void onFinishInflate() {
        super.onFinishInflate();
        // Views are bound before injection, so both are ready once inflation finishes.
        ButterKnife.bind(this);
        AppUtils.injectObject(context, this, new FileAssistFeedBackModule(this));
    }

    @OnClick(R.id.btn) public void onSubmitClicked() {
        String content=et_content.getText().toString();
        // Empty text is not sent and the hint asks for content instead. Text made only of spaces
        // counts as non-empty and is submitted.
        if(content==null||content.equals("")){
            et_content.setHint("内容不能为空");
        }else{
            presenter.submitFeedback(content);
        }

    }
}
