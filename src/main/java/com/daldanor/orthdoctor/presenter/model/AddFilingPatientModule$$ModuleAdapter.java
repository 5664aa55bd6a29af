/*
 * Lists what AddFilingPatientModule contributes: AddFilingPatientActivity as its members-injection
 * target, InteractorModule as an included module, and two provides bindings. Dagger calls
 * getBindings with the module instance, and both adapters keep that same instance, so their
 * results come from one stored view.
 */
package com.daldanor.orthdoctor.presenter.model;

import com.daldanor.orthdoctor.interactors.InteractorModule;

import dagger.internal.BindingsGroup;
import dagger.internal.ModuleAdapter;

/**
 * A manifest of {@link AddFilingPatientModule}.
 *
 * @see AddFilingPatientModule
 */
public final class AddFilingPatientModule$$ModuleAdapter extends ModuleAdapter {
    /**
     * The members/ prefix makes this a members-injection key rather than a provision key.
     */
    private static final String[] injectTargets = {
            "members/com.daldanor.orthdoctor.ui.AddFilingPatientActivity",
    };
    private static final Class<?>[] staticInjections = {};
    private static final Class<?>[] includedModules = {
            InteractorModule.class,
    };

    public AddFilingPatientModule$$ModuleAdapter() {
        super(AddFilingPatientModule.class, injectTargets, staticInjections, false, includedModules, true, false);
    }

    @Override
    public void getBindings(BindingsGroup binder, Object module) {
        // Throws ClassCastException if handed any other module type.
        AddFilingPatientModule mod = (AddFilingPatientModule) module;

        binder.contributeProvidesBinding("com.daldanor.orthdoctor.presenter.EmrSavePresenter", new AddFilingPatientModule$$ModuleAdapter$ProvidePresenterProvidesAdapter(mod));
        binder.contributeProvidesBinding("com.daldanor.orthdoctor.view.IAddFilingPatientView", new AddFilingPatientModule$$ModuleAdapter$ProvideViewProvidesAdapter(mod));
    }
}
