package com.daldanor.orthdoctor.presenter.model;

import com.daldanor.orthdoctor.view.DoctorView;

import dagger.internal.ProvidesBinding;

import javax.inject.Provider;

/**
 * A {@code dagger.internal.ProvidesBinding} which implements {@link javax.inject.Provider}
 * so it may be used to inject values from Dagger.
 *
 * @see com.daldanor.orthdoctor.presenter.model.DoctorModule
 */
public final class DoctorModule$$ModuleAdapter$ProviderViewProvidesAdapter extends ProvidesBinding<DoctorView>
        implements Provider<DoctorView> {
    /**
     * The module that holds the view.
     */
    private final DoctorModule module;

    public DoctorModule$$ModuleAdapter$ProviderViewProvidesAdapter(DoctorModule module) {
        // Must equal the view key requested in the presenter adapter.
        super("com.daldanor.orthdoctor.view.IDoctorInfoView",
                false,
                "com.daldanor.orthdoctor.presenter.model.DoctorModule",
                "providerView");
        this.module = module;
        setLibrary(false);
    }

    @Override
    public DoctorView get() {
        // Returns the view the module was constructed with.
        return module.getView();
    }
}
