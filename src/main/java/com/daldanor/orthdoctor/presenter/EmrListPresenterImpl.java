/*
 * Pure delegation: each search is forwarded to EmrRepository, and its result is returned
 * synchronously. There is no view and no callback, so any threading or empty-result handling is
 * whatever the repository does.
 */
package com.daldanor.orthdoctor.presenter;

import com.daldanor.orthdoctor.bean.EMRAction;
import com.daldanor.orthdoctor.bean.greendao.EMR;
import com.daldanor.orthdoctor.interactors.EmrRepository;

import java.util.List;

public class EmrListPresenterImpl implements EmrListPresenter {
    private String tag = EmrListPresenterImpl.class.getSimpleName();
    EmrRepository interactor;

    public EmrListPresenterImpl(EmrRepository interactor) {
        this.interactor = interactor;
    }

    @Override
    public final List<EMR> searchByName(String keyword, EMRAction action) {
        return interactor.searchByName(keyword, action);
    }

    @Override
    public final List<EMR> searchByDiagnosis(String keyword, EMRAction action) {
        return interactor.searchByDiagnosis(keyword, action);
    }

    @Override
    public final List<EMR> searchByRemark(String keyword, EMRAction action) {
        return interactor.searchByRemark(keyword, action);
    }
}
