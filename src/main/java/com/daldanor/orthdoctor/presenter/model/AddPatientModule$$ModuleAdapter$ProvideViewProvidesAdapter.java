package com.daldanor.orthdoctor.presenter.model;

import com.daldanor.orthdoctor.view.EmrView;

import dagger.internal.ProvidesBinding;

import javax.inject.Provider;

/**
 * A {@code dagger.internal.ProvidesBinding} which implements {@link javax.inject.Provider}
 * so it may be used to inject values from Dagger.
 *
 * @see com.daldanor.orthdoctor.presenter.model.AddPatientModule
 */
public final class AddPatientModule$$ModuleAdapter$ProvideViewProvidesAdapter extends ProvidesBinding<EmrView>
        implements Provider<EmrView> {
    /**
     * The module that holds the view.
     */
    private final AddPatientModule module;

    public AddPatientModule$$ModuleAdapter$ProvideViewProvidesAdapter(AddPatientModule module) {
        // This key is what the presenter adapter requests for EmrView.
        super("com.daldanor.orthdoctor.view.IAddPatientView",
                false,
                "com.daldanor.orthdoctor.presenter.model.AddPatientModule",
                "provideView");
        this.module = module;
        setLibrary(false);
    }

    @Override
    public EmrView get() {
        // Hands back the view stored by the module's constructor.
        return module.getView();
    }
}
