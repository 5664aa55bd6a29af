/*
 * Supplies ProfilePresenter objects for Dagger through DoctorModule.providePresenter. Unlike the
 * other presenters in this package, it depends on a DoctorInteractor rather than an EmrRepository.
 * attach resolves the IDoctorInfoView and DoctorInteractor bindings into fields, getDependencies
 * hands both to the graph, and get reads them on each call, so attach has to come first.
 */
package com.daldanor.orthdoctor.presenter.model;

import com.daldanor.orthdoctor.interactors.DoctorInteractor;
import com.daldanor.orthdoctor.presenter.ProfilePresenter;
import com.daldanor.orthdoctor.view.DoctorView;

import dagger.internal.Binding;
import dagger.internal.Linker;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

/**
 * A {@code dagger.internal.ProvidesBinding} which implements {@link javax.inject.Provider}
 * so it may be used to inject values from Dagger.
 *
 * @see com.daldanor.orthdoctor.presenter.model.DoctorModule
 */
public final class DoctorModule$$ModuleAdapter$ProviderPresenterProvidesAdapter extends ProvidesBinding<ProfilePresenter>
        implements Provider<ProfilePresenter> {
    private final DoctorModule module;
    private Binding<DoctorView> viewBinding;
    private Binding<DoctorInteractor> interactorBinding;

    public DoctorModule$$ModuleAdapter$ProviderPresenterProvidesAdapter(DoctorModule module) {
        // Non-singleton: every injection receives its own ProfilePresenterImpl.
        super("com.daldanor.orthdoctor.presenter.ProfilePresenter",
                false,
                "com.daldanor.orthdoctor.presenter.model.DoctorModule",
                "providerPresenter");
        this.module = module;
        setLibrary(false);
    }

    @Override
    public void attach(Linker linker) {
        viewBinding = (Binding<DoctorView>) linker.requestBinding("com.daldanor.orthdoctor.view.IDoctorInfoView",
                DoctorModule.class, getClass().getClassLoader());
        // DoctorInteractor is not bound by this module, so it must come from another module in the
        // graph.
        interactorBinding = (Binding<DoctorInteractor>) linker.requestBinding("com.daldanor.orthdoctor.interactors.DoctorInteractor",
                DoctorModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> injectTargetBindings, Set<Binding<?>> moduleTypeDeps) {
        injectTargetBindings.add(viewBinding);
        injectTargetBindings.add(interactorBinding);
    }

    @Override
    public ProfilePresenter get() {
        // The view comes from DoctorModule's stored field, via the IDoctorInfoView binding.
        return module.providePresenter(viewBinding.get(), interactorBinding.get());
    }
}
