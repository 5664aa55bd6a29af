package com.daldanor.orthdoctor.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.daldanor.orthdoctor.FileAssistListPath;
import com.daldanor.orthdoctor.ForeseeGrowthPath;
import com.daldanor.orthdoctor.PatientListPath;
import com.daldanor.orthdoctor.PatientShareListPath;
import com.daldanor.orthdoctor.R;
import com.daldanor.orthdoctor.presenter.SyncPresenter;
import com.daldanor.orthdoctor.presenter.model.ToolsModule;
import com.daldanor.orthdoctor.sync.SyncProgressDialog;
import com.daldanor.orthdoctor.util.AppUtils;
import com.daldanor.orthdoctor.view.ActionView;
import com.daldanor.orthdoctor.view.ActivityView;

import flow.Flow;

import javax.inject.Inject;

/**
 * The tools tab: file assistant, records shared to me, growth forecast, archived patients and a
 * forced sync. Messages and loading go to the hosting activity on its UI thread.
 */
public class ToolsView extends LinearLayout implements ActionView {
    @Inject SyncPresenter presenter;
    final Context context;
    final ActivityView baseView;
    SyncProgressDialog syncProgressDialog;

    public ToolsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        // The context must answer the "getActivity" service with an ActivityView, or this cast
        // fails while inflating.
        baseView = (ActivityView) context.getSystemService("getActivity");
    }

    @Override protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
        // Injected after inflation, so the presenter is still null while the constructor runs.
        // ToolsModule is built with this view.
        AppUtils.injectObject(context, this, new ToolsModule(this));
    }

    /** Leaving the tab closes a sync dialog still showing, so its window does not leak. */
    @Override protected void onDetachedFromWindow() {
        presenter.closeSync();
        super.onDetachedFromWindow();
    }

    @OnClick(R.id.file_assist) void onFileAssitClicked() {
        Flow.get(this).set(new FileAssistListPath("文献助手"));
    }

    @OnClick(R.id.shared_emr) void onSharedEmrClicked() {
        Flow.get(this).set(new PatientShareListPath("病历分享"));
    }

    @OnClick(R.id.foresee_growth) void onForeseeGrowthClicked() {
        Flow.get(this).set(new ForeseeGrowthPath("生长预测"));
    }

    @OnClick(R.id.filing_patient) void onFilingPatientClicked() {
        Flow.get(this).set(PatientListPath.getInstance());
    }

    /** The dialog starts a forced sync (SyncService, LAUNCH=101) and closes itself when it ends. */
    @OnClick(R.id.sync) void onSyncClicked() {
        // Posted to the activity's UI thread because the dialog is shown from there.
        baseView.runOnUiThread(new ShowSyncProgressRunnable(this));
    }

    /**
     * Dismisses the sync dialog once. A second call finds it null and does nothing.
     */
    @Override public void onAction() {
        if (syncProgressDialog != null) {
            syncProgressDialog.dismiss();
            syncProgressDialog = null;
        }
    }

    /**
     * Presenter callbacks may come from any thread, so each one is posted to the activity's UI
     * thread.
     */
    @Override public void showToast(String message) {
        baseView.runOnUiThread(new ShowMessageRunnable(this, message));
    }

    @Override public void showError(String message) {
        baseView.runOnUiThread(new ShowErrorRunnable(this, message));
    }

    @Override public void showLoading() {
        baseView.runOnUiThread(new StartSyncRunnable(this));
    }

    @Override public void hideLoading() {
        baseView.runOnUiThread(new StopSyncRunnable(this));
    }
}
