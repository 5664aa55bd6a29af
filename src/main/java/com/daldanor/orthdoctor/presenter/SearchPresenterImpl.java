/*
 * Forwards each search, key and type unchanged, to the repository's local search methods. It
 * returns their lists directly on the caller's thread, with no callbacks or threads of its own.
 */
package com.daldanor.orthdoctor.presenter;

import com.daldanor.orthdoctor.bean.EMRType;
import com.daldanor.orthdoctor.bean.greendao.EMR;
import com.daldanor.orthdoctor.interactors.EmrRepository;
import com.daldanor.orthdoctor.view.ISearchView;

import java.util.List;

public class SearchPresenterImpl implements SearchPresenter {

    private String TAG = SearchPresenterImpl.class.getSimpleName();
    /**
     * Set only in the constructor.
     */
    EmrRepository interactor;

    @Override
    public List<EMR> searchEmrByName(String nameKey, EMRType type) {
   	 return interactor.searchLocalByName(nameKey,type);
    }

    @Override
    public List<EMR> searchEmrByDiagnosis(String diagnosisKey, EMRType type) {
   	 return interactor.searchLocalByDiagnosis(diagnosisKey, type);
    }

    public SearchPresenterImpl(ISearchView view,
                               EmrRepository interactor) {
        this.interactor = interactor;
    }
}
