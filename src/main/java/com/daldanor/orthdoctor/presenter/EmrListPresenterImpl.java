package com.daldanor.orthdoctor.presenter;

import com.daldanor.orthdoctor.bean.EMRAction;
import com.daldanor.orthdoctor.bean.greendao.EMR;
import com.daldanor.orthdoctor.interactors.EmrRepository;

import java.util.List;

/**
 * Passes each list query straight to the repository with its two arguments unchanged.
 */
public class EmrListPresenterImpl implements EmrListPresenter {
    private String tag = EmrListPresenterImpl.class.getSimpleName();
    EmrRepository interactor;

    public EmrListPresenterImpl(EmrRepository interactor) {
        this.interactor = interactor;
    }

    @Override
    public final List<EMR> listPendingEmrs(String orderBy, EMRAction doWhat) {
        // Returns whatever the repository returns; no filtering or null handling happens here.
        return interactor.getEmrsByDoctor(orderBy, doWhat);
    }

    @Override
    public final List<EMR> listSharedEmrs(String category, EMRAction what) {
        return interactor.getEmrsByType(category, what);
    }

    @Override
    public final List<EMR> listDraftEmrs(String pattern, EMRAction what) {
        return interactor.getEmrsByStatus(pattern, what);
    }
}
