/*
 * Supplies the search screen's PlainView and an EmrListPresenterImpl built around an EmrRepository
 * from the graph.
 */
package com.daldanor.orthdoctor.presenter.model;

import com.daldanor.orthdoctor.interactors.EmrRepository;
import com.daldanor.orthdoctor.interactors.InteractorModule;
import com.daldanor.orthdoctor.presenter.EmrListPresenter;
import com.daldanor.orthdoctor.presenter.EmrListPresenterImpl;
import com.daldanor.orthdoctor.ui.SearchActivity;
import com.daldanor.orthdoctor.view.PlainView;

import dagger.Module;
import dagger.Provides;

/**
 * injects lists SearchActivity, the type whose fields a graph holding this module can fill.
 */
@Module(
        injects = {
                SearchActivity.class
        },
        includes = {
                InteractorModule.class
        })
public class SearchModule {
    // Held from construction; getView returns it unchanged.
    PlainView view;

    public SearchModule(PlainView view) {
        this.view = view;
    }

    @Provides
    PlainView getView() {
        return view;
    }

    @Provides
    EmrListPresenter providePresenter(PlainView view, EmrRepository patientInteractor) {
        return new EmrListPresenterImpl(patientInteractor);
    }
}
