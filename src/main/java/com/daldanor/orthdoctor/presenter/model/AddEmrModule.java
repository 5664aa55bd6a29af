/*
 * Exposes the view given at construction, and a presenter built from that view plus an
 * EmrRepository, as Dagger provisions; the repository must come from the graph, through the
 * included InteractorModule.
 */
package com.daldanor.orthdoctor.presenter.model;

import com.daldanor.orthdoctor.interactors.EmrRepository;
import com.daldanor.orthdoctor.interactors.InteractorModule;
import com.daldanor.orthdoctor.presenter.EmrCoursePresenter;
import com.daldanor.orthdoctor.presenter.EmrCoursePresenterImpl;
import com.daldanor.orthdoctor.ui.EmrEditActivity;
import com.daldanor.orthdoctor.view.EmrCourseView;

import dagger.Module;
import dagger.Provides;

@Module(
        includes = {InteractorModule.class},
        injects = {EmrEditActivity.class}
)
public class AddEmrModule {
    EmrCourseView view;

    public AddEmrModule(EmrCourseView view) {
        this.view = view;
    }

    @Provides
    EmrCourseView getView() {
        return view;
    }

    @Provides
    EmrCoursePresenter providePresenter(EmrCourseView view, EmrRepository interactor) {
        // Builds a new presenter on every call; nothing here caches it.
        return new EmrCoursePresenterImpl(view, interactor);
    }

}
