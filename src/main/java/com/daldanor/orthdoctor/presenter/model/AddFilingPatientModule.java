/*
 * Keeps the IdSelectView passed to its constructor and offers it to Dagger, along with an
 * EmrSavePresenter wired to that view and an EmrRepository; the repository is expected from the
 * included InteractorModule.
 */
package com.daldanor.orthdoctor.presenter.model;

import com.daldanor.orthdoctor.interactors.EmrRepository;
import com.daldanor.orthdoctor.interactors.InteractorModule;
import com.daldanor.orthdoctor.presenter.EmrSavePresenter;
import com.daldanor.orthdoctor.presenter.EmrSavePresenterImpl;
import com.daldanor.orthdoctor.ui.AddFilingPatientActivity;
import com.daldanor.orthdoctor.view.IdSelectView;

import dagger.Module;
import dagger.Provides;

@Module(
        includes = {InteractorModule.class},
        injects = {AddFilingPatientActivity.class}
)
public class AddFilingPatientModule {

    // Not final, so getView returns whatever this field holds at the moment it is called.
    IdSelectView view;

    public AddFilingPatientModule(IdSelectView view) {
        this.view = view;
    }

    @Provides
    IdSelectView getView() {
        return view;
    }

    @Provides
    EmrSavePresenter providePresenter(IdSelectView view, EmrRepository interactor) {
        return new EmrSavePresenterImpl(view, interactor);
    }
}
