/*
 * Gives the password screens a SubmitView and an AccountPresenterImpl built from that view and a
 * DoctorInteractor supplied by the graph.
 */
package com.daldanor.orthdoctor.presenter.model;

import com.daldanor.orthdoctor.AppModule;
import com.daldanor.orthdoctor.interactors.DoctorInteractor;
import com.daldanor.orthdoctor.interactors.InteractorModule;
import com.daldanor.orthdoctor.presenter.AccountPresenter;
import com.daldanor.orthdoctor.presenter.AccountPresenterImpl;
import com.daldanor.orthdoctor.ui.ResetPasswordView;
import com.daldanor.orthdoctor.ui.UpdatePasswordView;
import com.daldanor.orthdoctor.view.SubmitView;

import dagger.Module;
import dagger.Provides;

/**
 * Listing both screens lets either be injected from a graph that adds this module on top of
 * AppModule.
 */
@Module(
        injects = {
                ResetPasswordView.class,
                UpdatePasswordView.class
        },
        addsTo = AppModule.class,
        includes = {
                InteractorModule.class
        }
)
public class ResetPasswordModule {
    SubmitView view;

    public ResetPasswordModule(SubmitView view) {
        this.view = view;
    }

    @Provides
    SubmitView getView() {
        return view;
    }

    @Provides
    AccountPresenter providePresenter(SubmitView view, DoctorInteractor doctorInteractor) {
        return new AccountPresenterImpl(view, doctorInteractor);
    }
}
