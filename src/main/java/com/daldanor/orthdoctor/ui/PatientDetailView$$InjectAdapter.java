package com.daldanor.orthdoctor.ui;

import com.daldanor.orthdoctor.presenter.PatientDetailPresenter;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * A {@code Binding<PatientDetailView>} implementation which satisfies
 * Dagger's infrastructure requirements including:
 * <ul>
 * <li>Injecting the PatientDetailView class static members [IGNORED].
 * <li>Injecting the PatientDetailView instance fields.
 * </ul>
 */
public final class PatientDetailView$$InjectAdapter extends Binding<PatientDetailView>
        implements MembersInjector<PatientDetailView> {

    /**
     * Bindings resolved in attach and read in injectMembers; they are null before attach.
     */
    private Binding<ImageLoader> imageLoader;
    private Binding<DisplayImageOptions> options;
    private Binding<PatientDetailPresenter> presenter;

    public PatientDetailView$$InjectAdapter() {
        // A null provide key and members-only key mean this binding only injects fields into
        // existing instances and never constructs a PatientDetailView.
        super(null, "members/com.daldanor.orthdoctor.ui.PatientDetailView", false, PatientDetailView.class);
    }

    /**
     * Used internally to link bindings/provides together.
     */
    @Override
    public void attach(Linker linker) {
        // Keys are fully qualified class names, so renaming or moving a dependency type needs a
        // matching change here.
        imageLoader = (Binding<ImageLoader>) linker.requestBinding("com.nostra13.universalimageloader.core.ImageLoader", PatientDetailView.class, getClass().getClassLoader());
        options = (Binding<DisplayImageOptions>) linker.requestBinding("com.nostra13.universalimageloader.core.DisplayImageOptions", PatientDetailView.class, getClass().getClassLoader());
        presenter = (Binding<PatientDetailPresenter>) linker.requestBinding("com.daldanor.orthdoctor.presenter.PatientDetailPresenter", PatientDetailView.class, getClass().getClassLoader());
    }

    /**
     * Used internally retrieve dependencies of this type.
     */
    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        // All three are member dependencies; none is needed to construct the view.
        injectMembersBindings.add(imageLoader);
        injectMembersBindings.add(options);
        injectMembersBindings.add(presenter);
    }

    /**
     * Inject the dependencies declared in 'injectMembersBindings'
     * into the supplied 'object'.
     */
    @Override
    public void injectMembers(PatientDetailView object) {
        // Assigns package-private fields directly, which is why those fields must not be private.
        object.imageLoader = imageLoader.get();
        object.options = options.get();
        object.presenter = presenter.get();
    }

}
