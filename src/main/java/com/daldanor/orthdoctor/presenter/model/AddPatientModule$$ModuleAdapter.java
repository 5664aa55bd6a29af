/*
 * Describes AddPatientModule to Dagger: AddPatientActivity is its only members-injection target,
 * InteractorModule is pulled in, and getBindings adds a view binding and a presenter binding. Both
 * bindings wrap the same module instance that Dagger passes in, so the presenter's view is the one
 * the module was created with.
 */
package com.daldanor.orthdoctor.presenter.model;

import com.daldanor.orthdoctor.interactors.InteractorModule;

import dagger.internal.BindingsGroup;
import dagger.internal.ModuleAdapter;

/**
 * A manifest of {@link AddPatientModule}.
 *
 * @see AddPatientModule
 */
public final class AddPatientModule$$ModuleAdapter extends ModuleAdapter {
    private static final String[] injectTargets = {
            "members/com.daldanor.orthdoctor.ui.AddPatientActivity",
    };
    private static final Class<?>[] staticInjections = {};
    private static final Class<?>[] includedModules = {
            InteractorModule.class,
    };

    public AddPatientModule$$ModuleAdapter() {
        // Of the flags, overrides (before includedModules) is false, while complete is true and
        // library is false.
        super(AddPatientModule.class, injectTargets, staticInjections, false, includedModules, true, false);
    }

    @Override
    public void getBindings(BindingsGroup binder, Object module) {
        AddPatientModule mod = (AddPatientModule) module;

        binder.contributeProvidesBinding("com.daldanor.orthdoctor.view.IAddPatientView", new AddPatientModule$$ModuleAdapter$ProvideViewProvidesAdapter(mod));
        binder.contributeProvidesBinding("com.daldanor.orthdoctor.presenter.EmrSubmitPresenter", new AddPatientModule$$ModuleAdapter$ProvidePresenterProvidesAdapter(mod));
    }
}
