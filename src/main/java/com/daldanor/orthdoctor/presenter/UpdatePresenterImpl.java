/*
 * Loads share information for a record. An id of 0 skips the repository and refreshes the view at
 * once. Any other id shows a toast and calls loadShareInfo with itself as SyncListener.
 * onSyncStart then hides loading and refreshes, and onSyncEnd hides loading and shows a failure
 * message. attachContext only stores the Context.
 */
package com.daldanor.orthdoctor.presenter;

import android.content.Context;

import com.daldanor.orthdoctor.interactors.EmrRepository;
import com.daldanor.orthdoctor.interactors.callback.SyncListener;
import com.daldanor.orthdoctor.view.RefreshView;

public final class UpdatePresenterImpl implements SyncListener, UpdatePresenter {
    RefreshView view;
    EmrRepository interactor;
    private Context context;

    public UpdatePresenterImpl(RefreshView view, EmrRepository interactor) {
        this.view = view;
        this.interactor = interactor;
    }

    @Override
    public final void onSyncStart() {
        view.hideLoading();
        view.onRefresh();
    }

    @Override
    public final void onSyncEnd() {
        view.hideLoading();
        view.showError("修改失败");
    }

    @Override
    public final void updateRecord(long recordId, String name) {

        if (0 == recordId) {
            view.onRefresh();
        } else {
            view.showToast("正在更新...");
            interactor.loadShareInfo(recordId, name, this);
        }
    }

    @Override
    public final void attachContext(Context context) {
        this.context = context;
    }
}
