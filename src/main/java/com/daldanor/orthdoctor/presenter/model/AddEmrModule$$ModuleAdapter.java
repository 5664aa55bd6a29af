/*
 * Describes AddEmrModule to Dagger: the activity it may inject, the module it pulls in, and the
 * two provides bindings it adds. getBindings receives the actual module instance and passes it to
 * both adapters, so the view and the presenter share one module and its stored view.
 */
package com.daldanor.orthdoctor.presenter.model;

import com.daldanor.orthdoctor.interactors.InteractorModule;

import dagger.internal.BindingsGroup;
import dagger.internal.ModuleAdapter;

/**
 * A manifest of {@link AddEmrModule}.
 *
 * @see AddEmrModule
 */
public final class AddEmrModule$$ModuleAdapter extends ModuleAdapter {
    private static final String[] injectTargets = {
            "members/com.daldanor.orthdoctor.ui.EmrEditActivity",
    };
    private static final Class<?>[] staticInjections = {};
    private static final Class<?>[] includedModules = {
            InteractorModule.class,
    };

    public AddEmrModule$$ModuleAdapter() {
        // The trailing flags mark the module as not overriding, complete, and not a library.
        super(AddEmrModule.class, injectTargets, staticInjections, false, includedModules, true, false);
    }

    @Override
    public void getBindings(BindingsGroup binder, Object module) {
        AddEmrModule mod = (AddEmrModule) module;

        binder.contributeProvidesBinding("com.daldanor.orthdoctor.presenter.EmrCoursePresenter", new AddEmrModule$$ModuleAdapter$ProviderPresenterProvidesAdapter(mod));
        binder.contributeProvidesBinding("com.daldanor.orthdoctor.view.IAddEmrView", new AddEmrModule$$ModuleAdapter$ProviderViewProvidesAdapter(mod));
    }
}
