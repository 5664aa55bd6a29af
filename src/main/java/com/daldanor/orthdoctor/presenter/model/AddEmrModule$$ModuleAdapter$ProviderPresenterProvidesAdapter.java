/*
 * Supplies EmrCoursePresenter objects to Dagger by delegating to AddEmrModule.providePresenter.
 * The linker calls attach first, which resolves the view and EmrRepository bindings into two
 * fields. getDependencies reports those same bindings to the graph, and get reads them on every
 * request, so calling get before attach would hit null fields.
 */
package com.daldanor.orthdoctor.presenter.model;

import com.daldanor.orthdoctor.interactors.EmrRepository;
import com.daldanor.orthdoctor.presenter.EmrCoursePresenter;
import com.daldanor.orthdoctor.view.EmrCourseView;

import dagger.internal.Binding;
import dagger.internal.Linker;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

/**
 * A {@code dagger.internal.ProvidesBinding} which implements {@link javax.inject.Provider}
 * so it may be used to inject values from Dagger.
 *
 * @see com.daldanor.orthdoctor.presenter.model.AddEmrModule
 */
public final class AddEmrModule$$ModuleAdapter$ProviderPresenterProvidesAdapter extends ProvidesBinding<EmrCoursePresenter>
        implements Provider<EmrCoursePresenter> {
    private final AddEmrModule module;
    private Binding<EmrCourseView> viewBinding;
    private Binding<EmrRepository> interactorBinding;

    public AddEmrModule$$ModuleAdapter$ProviderPresenterProvidesAdapter(AddEmrModule module) {
        // The false flag makes the binding non-singleton, so each get yields a fresh presenter.
        super("com.daldanor.orthdoctor.presenter.EmrCoursePresenter",
                false,
                "com.daldanor.orthdoctor.presenter.model.AddEmrModule",
                "providerPresenter");
        this.module = module;
        setLibrary(false);
    }

    @Override
    public void attach(Linker linker) {
        // The view is looked up by the IAddEmrView key string rather than by the EmrCourseView
        // type name; AddEmrModule$$ModuleAdapter registers the module's stored view under that
        // same key.
        viewBinding = (Binding<EmrCourseView>) linker.requestBinding("com.daldanor.orthdoctor.view.IAddEmrView",
                AddEmrModule.class, getClass().getClassLoader());
        interactorBinding = (Binding<EmrRepository>) linker.requestBinding("com.daldanor.orthdoctor.interactors.EmrRepository",
                AddEmrModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> injectTargetBindings, Set<Binding<?>> moduleTypeDeps) {
        injectTargetBindings.add(viewBinding);
        injectTargetBindings.add(interactorBinding);
    }

    @Override
    public EmrCoursePresenter get() {
        return module.providePresenter(viewBinding.get(), interactorBinding.get());
    }
}
