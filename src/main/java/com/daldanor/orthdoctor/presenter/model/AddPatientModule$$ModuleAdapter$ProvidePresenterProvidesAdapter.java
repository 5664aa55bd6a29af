/*
 * Produces EmrSubmitPresenter objects for Dagger through AddPatientModule.providePresenter. attach
 * resolves the IAddPatientView and EmrRepository bindings once and caches them in fields, and
 * getDependencies exposes both so the graph can check they exist. get then asks each cached
 * binding for a value and passes the pair to the module. Calling get without attach leaves the
 * fields null.
 */
package com.daldanor.orthdoctor.presenter.model;

import com.daldanor.orthdoctor.interactors.EmrRepository;
import com.daldanor.orthdoctor.presenter.EmrSubmitPresenter;
import com.daldanor.orthdoctor.view.EmrView;

import dagger.internal.Binding;
import dagger.internal.Linker;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

/**
 * A {@code dagger.internal.ProvidesBinding} which implements {@link javax.inject.Provider}
 * so it may be used to inject values from Dagger.
 *
 * @see com.daldanor.orthdoctor.presenter.model.AddPatientModule
 */
public final class AddPatientModule$$ModuleAdapter$ProvidePresenterProvidesAdapter extends ProvidesBinding<EmrSubmitPresenter>
        implements Provider<EmrSubmitPresenter> {
    private final AddPatientModule module;
    private Binding<EmrView> viewBinding;
    private Binding<EmrRepository> interactorBinding;

    public AddPatientModule$$ModuleAdapter$ProvidePresenterProvidesAdapter(AddPatientModule module) {
        // Non-singleton: every get builds a new EmrSubmitPresenterImpl.
        super("com.daldanor.orthdoctor.presenter.EmrSubmitPresenter",
                false,
                "com.daldanor.orthdoctor.presenter.model.AddPatientModule",
                "providePresenter");
        this.module = module;
        setLibrary(false);
    }

    @Override
    public void attach(Linker linker) {
        // Requests the view by the IAddPatientView key string that AddPatientModule$$ModuleAdapter
        // registers, not by the EmrView class name.
        viewBinding = (Binding<EmrView>) linker.requestBinding("com.daldanor.orthdoctor.view.IAddPatientView",
                AddPatientModule.class, getClass().getClassLoader());
        interactorBinding = (Binding<EmrRepository>) linker.requestBinding("com.daldanor.orthdoctor.interactors.EmrRepository",
                AddPatientModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> injectTargetBindings, Set<Binding<?>> moduleTypeDeps) {
        injectTargetBindings.add(viewBinding);
        injectTargetBindings.add(interactorBinding);
    }

    @Override
    public EmrSubmitPresenter get() {
        // Both dependencies are fetched anew on each call before the module is invoked.
        return module.providePresenter(viewBinding.get(), interactorBinding.get());
    }
}
