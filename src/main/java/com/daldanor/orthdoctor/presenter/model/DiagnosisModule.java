/*
 * Stores the RefreshView given at construction and provides it to Dagger, along with an
 * UpdatePresenter built from it and an EmrRepository; the repository binding is expected from the
 * included InteractorModule.
 */
package com.daldanor.orthdoctor.presenter.model;

import com.daldanor.orthdoctor.interactors.EmrRepository;
import com.daldanor.orthdoctor.interactors.InteractorModule;
import com.daldanor.orthdoctor.presenter.UpdatePresenter;
import com.daldanor.orthdoctor.presenter.UpdatePresenterImpl;
import com.daldanor.orthdoctor.ui.DiagnosisActivity;
import com.daldanor.orthdoctor.view.RefreshView;

import dagger.Module;
import dagger.Provides;

@Module(
        includes = {InteractorModule.class},
        injects = {DiagnosisActivity.class}
)

public class DiagnosisModule {

    RefreshView view;

    public DiagnosisModule(RefreshView view) {
        this.view = view;
    }

    @Provides
    RefreshView getView() {
        return view;
    }

    @Provides
    UpdatePresenter providePresenter(RefreshView view, EmrRepository interactor) {
        // Makes a new presenter on each call; this module caches nothing.
        return new UpdatePresenterImpl(view, interactor);
    }
}
