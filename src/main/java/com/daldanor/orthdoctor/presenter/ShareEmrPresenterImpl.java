/*
 * Forwards the three share requests to EmrRepository with itself as listener for every one.
 * Results return through three callbacks: a completion that makes the view refresh, a per-item
 * update shown with a deletion-success tag, and a full list handed to the view. No loading state
 * is touched here, so any progress display is left to the view.
 */
package com.daldanor.orthdoctor.presenter;

import com.daldanor.orthdoctor.bean.greendao.ShareEMR;
import com.daldanor.orthdoctor.interactors.EmrRepository;
import com.daldanor.orthdoctor.interactors.callback.ShareEmrActionListener;
import com.daldanor.orthdoctor.interactors.callback.ShareEmrListListener;
import com.daldanor.orthdoctor.view.SharedEmrListView;

import java.util.List;

public class ShareEmrPresenterImpl implements
        ShareEmrListListener,
        ShareEmrActionListener,
        ShareEmrPresenter {
    private String tag = ShareEmrPresenterImpl.class.getSimpleName();
    SharedEmrListView view;
    EmrRepository interactor;

    public ShareEmrPresenterImpl(SharedEmrListView view, EmrRepository interactor) {
        this.view = view;
        this.interactor = interactor;
    }

    @Override
    public final void onSuccess() {
        view.onSharedEmrRefresh();
    }

    @Override
    public final void onShareEmrUpdated(ShareEMR shareEMR) {
        view.showSharedEmrWithTag(shareEMR, "删除成功");
    }

    @Override
    public final void onShareEmrListLoaded(List<ShareEMR> shareEMRs) {
        view.showSharedEmrList(shareEMRs);
    }

    /**
     * Reads through loadLocalShares, while loadShares below goes through queryEmrs.
     */
    @Override
    public final void refreshShares() {
        interactor.loadLocalShares(this);
    }

    @Override
    public final void deleteShare(ShareEMR shareEMR) {
        interactor.deleteShare(shareEMR, this);
    }

    @Override
    public final void loadShares() {
        interactor.queryEmrs(this);
    }
}
