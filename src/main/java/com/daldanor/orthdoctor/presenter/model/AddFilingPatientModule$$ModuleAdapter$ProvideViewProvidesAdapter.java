/*
 * Answers requests for the IAddFilingPatientView key with the IdSelectView stored in
 * AddFilingPatientModule. It depends on no other binding, so it defines no attach or
 * getDependencies step.
 */
package com.daldanor.orthdoctor.presenter.model;

import com.daldanor.orthdoctor.view.IdSelectView;

import dagger.internal.ProvidesBinding;

import javax.inject.Provider;

/**
 * A {@code dagger.internal.ProvidesBinding} which implements {@link javax.inject.Provider}
 * so it may be used to inject values from Dagger.
 *
 * @see com.daldanor.orthdoctor.presenter.model.AddFilingPatientModule
 */
public final class AddFilingPatientModule$$ModuleAdapter$ProvideViewProvidesAdapter extends ProvidesBinding<IdSelectView>
        implements Provider<IdSelectView> {
    private final AddFilingPatientModule module;

    public AddFilingPatientModule$$ModuleAdapter$ProvideViewProvidesAdapter(AddFilingPatientModule module) {
        super("com.daldanor.orthdoctor.view.IAddFilingPatientView",
                false,
                "com.daldanor.orthdoctor.presenter.model.AddFilingPatientModule",
                "provideView");
        this.module = module;
        setLibrary(false);
    }

    @Override
    public IdSelectView get() {
        // Despite the non-singleton flag, every call returns the same stored view, or null if the
        // module was built with null.
        return module.getView();
    }
}
