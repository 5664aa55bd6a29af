/*
 * Describes DoctorModule to Dagger: DoctorInfoView in the ui package is its members-injection
 * target, InteractorModule is included, and getBindings contributes a view binding and a
 * ProfilePresenter binding. Both bindings wrap the single module instance Dagger passes in.
 */
package com.daldanor.orthdoctor.presenter.model;

import com.daldanor.orthdoctor.interactors.InteractorModule;

import dagger.internal.BindingsGroup;
import dagger.internal.ModuleAdapter;

/**
 * A manifest of {@link DoctorModule}.
 *
 * @see DoctorModule
 */
public final class DoctorModule$$ModuleAdapter extends ModuleAdapter {
    /**
     * A members/ key, so Dagger injects the fields of an existing DoctorInfoView object rather
     * than constructing one.
     */
    private static final String[] injectTargets = {
            "members/com.daldanor.orthdoctor.ui.DoctorInfoView",
    };
    private static final Class<?>[] staticInjections = {};
    private static final Class<?>[] includedModules = {
            InteractorModule.class,
    };

    public DoctorModule$$ModuleAdapter() {
        super(DoctorModule.class, injectTargets, staticInjections, false, includedModules, true, false);
    }

    @Override
    public void getBindings(BindingsGroup binder, Object module) {
        DoctorModule mod = (DoctorModule) module;

        binder.contributeProvidesBinding("com.daldanor.orthdoctor.view.IDoctorInfoView", new DoctorModule$$ModuleAdapter$ProviderViewProvidesAdapter(mod));
        binder.contributeProvidesBinding("com.daldanor.orthdoctor.presenter.ProfilePresenter", new DoctorModule$$ModuleAdapter$ProviderPresenterProvidesAdapter(mod));
    }
}
