/*
 * Supplies EmrSavePresenter objects by delegating to AddFilingPatientModule.providePresenter. The
 * linker must call attach before get: attach resolves the IAddFilingPatientView binding and the
 * EmrRepository binding into viewBinding and interactorBinding. getDependencies reports both to
 * the graph for validation, and get pulls one value from each on every call.
 */
package com.daldanor.orthdoctor.presenter.model;

import com.daldanor.orthdoctor.interactors.EmrRepository;
import com.daldanor.orthdoctor.presenter.EmrSavePresenter;
import com.daldanor.orthdoctor.view.IdSelectView;

import dagger.internal.Binding;
import dagger.internal.Linker;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

/**
 * A {@code dagger.internal.ProvidesBinding} which implements {@link javax.inject.Provider}
 * so it may be used to inject values from Dagger.
 *
 * @see com.daldanor.orthdoctor.presenter.model.AddFilingPatientModule
 */
public final class AddFilingPatientModule$$ModuleAdapter$ProvidePresenterProvidesAdapter extends ProvidesBinding<EmrSavePresenter>
        implements Provider<EmrSavePresenter> {
    private final AddFilingPatientModule module;
    private Binding<IdSelectView> viewBinding;
    private Binding<EmrRepository> interactorBinding;

    public AddFilingPatientModule$$ModuleAdapter$ProvidePresenterProvidesAdapter(AddFilingPatientModule module) {
        // Not a singleton, so two injections of EmrSavePresenter receive two separate
        // EmrSavePresenterImpl objects.
        super("com.daldanor.orthdoctor.presenter.EmrSavePresenter",
                false,
                "com.daldanor.orthdoctor.presenter.model.AddFilingPatientModule",
                "providePresenter");
        this.module = module;
        setLibrary(false);
    }

    @Override
    public void attach(Linker linker) {
        // Both lookups name AddFilingPatientModule as the requester, so a missing binding is
        // reported against that module.
        viewBinding = (Binding<IdSelectView>) linker.requestBinding("com.daldanor.orthdoctor.view.IAddFilingPatientView",
                AddFilingPatientModule.class, getClass().getClassLoader());
        interactorBinding = (Binding<EmrRepository>) linker.requestBinding("com.daldanor.orthdoctor.interactors.EmrRepository",
                AddFilingPatientModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> injectTargetBindings, Set<Binding<?>> moduleTypeDeps) {
        injectTargetBindings.add(viewBinding);
        injectTargetBindings.add(interactorBinding);
    }

    @Override
    public EmrSavePresenter get() {
        // The view comes back through ProvideViewProvidesAdapter, so the presenter receives the
        // same view object the module was constructed with.
        return module.providePresenter(viewBinding.get(), interactorBinding.get());
    }
}
