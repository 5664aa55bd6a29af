/*
 * Dagger 1 module that exposes a caller-supplied LoadMoreView and builds a LoginPresenterImpl from
 * it and a DoctorInteractor, with both bindings held once per graph.
 */
package com.daldanor.orthdoctor.presenter.model;

import com.daldanor.orthdoctor.interactors.DoctorInteractor;
import com.daldanor.orthdoctor.interactors.InteractorModule;
import com.daldanor.orthdoctor.presenter.LoginPresenter;
import com.daldanor.orthdoctor.presenter.LoginPresenterImpl;
import com.daldanor.orthdoctor.ui.LoginView;
import com.daldanor.orthdoctor.view.LoadMoreView;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module(
		includes = InteractorModule.class,
		injects = LoginView.class
)
public class LoginModule {
    /**
     * Supplied by the constructor and returned by provideView, so the view the presenter receives
     * is this object.
     */
    LoadMoreView view;

    public LoginModule(LoadMoreView view) {
        this.view = view;
    }

    @Singleton
    @Provides
    public LoadMoreView provideView() {
        return view;
    }

    @Singleton
    @Provides
    public LoginPresenter providePresenter(LoadMoreView view, DoctorInteractor doctor) {
        return new LoginPresenterImpl(view, doctor);
    }
}
