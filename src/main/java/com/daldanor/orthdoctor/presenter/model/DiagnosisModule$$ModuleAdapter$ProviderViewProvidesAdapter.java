package com.daldanor.orthdoctor.presenter.model;

import com.daldanor.orthdoctor.view.RefreshView;

import dagger.internal.ProvidesBinding;

import javax.inject.Provider;

/**
 * A {@code dagger.internal.ProvidesBinding} which implements {@link javax.inject.Provider}
 * so it may be used to inject values from Dagger.
 *
 * @see com.daldanor.orthdoctor.presenter.model.DiagnosisModule
 */
public final class DiagnosisModule$$ModuleAdapter$ProviderViewProvidesAdapter extends ProvidesBinding<RefreshView>
        implements Provider<RefreshView> {
    /**
     * The module that supplies the view.
     */
    private final DiagnosisModule module;

    public DiagnosisModule$$ModuleAdapter$ProviderViewProvidesAdapter(DiagnosisModule module) {
        // Must stay identical to the view key requested by the presenter adapter.
        super("com.daldanor.orthdoctor.view.IDiagnosisView",
                false,
                "com.daldanor.orthdoctor.presenter.model.DiagnosisModule",
                "providerView");
        this.module = module;
        setLibrary(false);
    }

    @Override
    public RefreshView get() {
        // Always returns the single view this module was built with.
        return module.getView();
    }
}
