/*
 * Tells Dagger what DiagnosisModule offers: DiagnosisActivity as the members-injection target,
 * InteractorModule as an include, and two provides bindings keyed by the DiagnosisPresenter and
 * IDiagnosisView strings. The same module instance passed to getBindings backs both bindings, so
 * the presenter is wired to the module's own view.
 */
package com.daldanor.orthdoctor.presenter.model;

import com.daldanor.orthdoctor.interactors.InteractorModule;

import dagger.internal.BindingsGroup;
import dagger.internal.ModuleAdapter;

/**
 * A manifest of {@link DiagnosisModule}.
 *
 * @see DiagnosisModule
 */
public final class DiagnosisModule$$ModuleAdapter extends ModuleAdapter {
    private static final String[] injectTargets = {
            "members/com.daldanor.orthdoctor.ui.DiagnosisActivity",
    };
    private static final Class<?>[] staticInjections = {};
    private static final Class<?>[] includedModules = {
            InteractorModule.class,
    };

    public DiagnosisModule$$ModuleAdapter() {
        // The module is declared complete, non-overriding and not a library.
        super(DiagnosisModule.class, injectTargets, staticInjections, false, includedModules, true, false);
    }

    @Override
    public void getBindings(BindingsGroup binder, Object module) {
        DiagnosisModule mod = (DiagnosisModule) module;

        binder.contributeProvidesBinding("com.daldanor.orthdoctor.presenter.DiagnosisPresenter", new DiagnosisModule$$ModuleAdapter$ProviderPresenterProvidesAdapter(mod));
        binder.contributeProvidesBinding("com.daldanor.orthdoctor.view.IDiagnosisView", new DiagnosisModule$$ModuleAdapter$ProviderViewProvidesAdapter(mod));
    }
}
