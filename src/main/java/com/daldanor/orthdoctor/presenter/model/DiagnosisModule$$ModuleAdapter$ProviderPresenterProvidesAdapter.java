/*
 * Provides UpdatePresenter objects for Dagger by delegating to DiagnosisModule.providePresenter.
 * attach must run first: it resolves the IDiagnosisView and EmrRepository bindings into fields.
 * getDependencies reports both bindings, and get reads one value from each per call.
 */
package com.daldanor.orthdoctor.presenter.model;

import com.daldanor.orthdoctor.interactors.EmrRepository;
import com.daldanor.orthdoctor.presenter.UpdatePresenter;
import com.daldanor.orthdoctor.view.RefreshView;

import dagger.internal.Binding;
import dagger.internal.Linker;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

/**
 * A {@code dagger.internal.ProvidesBinding} which implements {@link javax.inject.Provider}
 * so it may be used to inject values from Dagger.
 *
 * @see com.daldanor.orthdoctor.presenter.model.DiagnosisModule
 */
public final class DiagnosisModule$$ModuleAdapter$ProviderPresenterProvidesAdapter extends ProvidesBinding<UpdatePresenter>
        implements Provider<UpdatePresenter> {
    private final DiagnosisModule module;
    private Binding<RefreshView> viewBinding;
    private Binding<EmrRepository> interactorBinding;

    public DiagnosisModule$$ModuleAdapter$ProviderPresenterProvidesAdapter(DiagnosisModule module) {
        // The binding key is the DiagnosisPresenter string while the value is an UpdatePresenter.
        // Only an injection point keyed by that exact string reaches this binding, and
        // DiagnosisModule$$ModuleAdapter registers it under the same string.
        super("com.daldanor.orthdoctor.presenter.DiagnosisPresenter",
                false,
                "com.daldanor.orthdoctor.presenter.model.DiagnosisModule",
                "providerPresenter");
        this.module = module;
        setLibrary(false);
    }

    @Override
    public void attach(Linker linker) {
        // Looks up the view by the IDiagnosisView key, matching the key the view adapter is
        // registered under.
        viewBinding = (Binding<RefreshView>) linker.requestBinding("com.daldanor.orthdoctor.view.IDiagnosisView",
                DiagnosisModule.class, getClass().getClassLoader());
        interactorBinding = (Binding<EmrRepository>) linker.requestBinding("com.daldanor.orthdoctor.interactors.EmrRepository",
                DiagnosisModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> injectTargetBindings, Set<Binding<?>> moduleTypeDeps) {
        injectTargetBindings.add(viewBinding);
        injectTargetBindings.add(interactorBinding);
    }

    @Override
    public UpdatePresenter get() {
        // Not a singleton, so each call builds a fresh UpdatePresenterImpl around the module's
        // stored view.
        return module.providePresenter(viewBinding.get(), interactorBinding.get());
    }
}
