package com.daldanor.orthdoctor.presenter.model;

import com.daldanor.orthdoctor.view.EmrCourseView;

import dagger.internal.ProvidesBinding;

import javax.inject.Provider;

/**
 * A {@code dagger.internal.ProvidesBinding} which implements {@link javax.inject.Provider}
 * so it may be used to inject values from Dagger.
 *
 * @see com.daldanor.orthdoctor.presenter.model.AddEmrModule
 */
public final class AddEmrModule$$ModuleAdapter$ProviderViewProvidesAdapter extends ProvidesBinding<EmrCourseView>
        implements Provider<EmrCourseView> {
    /**
     * Holds the module instance whose view is returned.
     */
    private final AddEmrModule module;

    public AddEmrModule$$ModuleAdapter$ProviderViewProvidesAdapter(AddEmrModule module) {
        // This key must equal the key the presenter adapter requests for its view.
        super("com.daldanor.orthdoctor.view.IAddEmrView",
                false,
                "com.daldanor.orthdoctor.presenter.model.AddEmrModule",
                "providerView");
        this.module = module;
        setLibrary(false);
    }

    @Override
    public EmrCourseView get() {
        // Returns the view given to the module's constructor, which may be null if null was passed
        // in.
        return module.getView();
    }
}
