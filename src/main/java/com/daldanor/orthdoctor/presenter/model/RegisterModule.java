/*
 * Supplies the register screen's ConfirmView and a RegisterPresenterImpl built from that view and
 * a DoctorInteractor taken from the graph.
 */
package com.daldanor.orthdoctor.presenter.model;

import com.daldanor.orthdoctor.AppModule;
import com.daldanor.orthdoctor.interactors.DoctorInteractor;
import com.daldanor.orthdoctor.interactors.InteractorModule;
import com.daldanor.orthdoctor.presenter.RegisterPresenter;
import com.daldanor.orthdoctor.presenter.RegisterPresenterImpl;
import com.daldanor.orthdoctor.ui.RegisterView;
import com.daldanor.orthdoctor.view.ConfirmView;

import dagger.Module;
import dagger.Provides;

/**
 * addsTo AppModule means this module extends a graph built from AppModule rather than standing
 * alone.
 */
@Module(
        injects = {
                RegisterView.class
        },
        addsTo = AppModule.class,
        includes = {
                InteractorModule.class
        }
)
public class RegisterModule {
    ConfirmView view;

    public RegisterModule(ConfirmView view) {
        this.view = view;
    }

    @Provides
    ConfirmView getView() {
        return view;
    }

    @Provides
    RegisterPresenter providePresenter(ConfirmView view, DoctorInteractor doctorInteractor) {
        return new RegisterPresenterImpl(view, doctorInteractor);
    }
}
