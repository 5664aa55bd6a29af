/*
 * Fills AddPatientView's injected fields from Dagger's object graph. The constructor registers
 * only a members key and no provide key, so this binding injects an existing view and never
 * constructs one. The Linker must call attach first to resolve the ImageLoader,
 * DisplayImageOptions and AddPatientPresenter bindings by their type keys. getDependencies reports
 * them as members-injection dependencies, and injectMembers copies each binding's value into the
 * view's package-visible fields.
 */
package com.daldanor.orthdoctor.ui;

import com.daldanor.orthdoctor.presenter.AddPatientPresenter;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

public final class AddPatientView$$InjectAdapter extends Binding<AddPatientView>
    implements MembersInjector<AddPatientView> {
    private Binding<ImageLoader> imageLoader;
    private Binding<DisplayImageOptions> options;
    private Binding<AddPatientPresenter> presenter;

    public AddPatientView$$InjectAdapter() {
        // The null provide key and the false singleton flag mean the graph can only inject members
        // into an AddPatientView that already exists.
        super(null, "members/com.daldanor.orthdoctor.ui.AddPatientView", false, AddPatientView.class);
    }

    @Override public void attach(Linker linker) {
        imageLoader = (Binding<ImageLoader>) linker.requestBinding("com.nostra13.universalimageloader.core.ImageLoader",
            AddPatientView.class, getClass().getClassLoader());
        options = (Binding<DisplayImageOptions>) linker.requestBinding("com.nostra13.universalimageloader.core.DisplayImageOptions", AddPatientView.class, getClass().getClassLoader());
        presenter = (Binding<AddPatientPresenter>) linker.requestBinding("com.daldanor.orthdoctor.presenter.AddPatientPresenter", AddPatientView.class, getClass().getClassLoader());
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        injectMembersBindings.add(imageLoader);
        injectMembersBindings.add(options);
        injectMembersBindings.add(presenter);
    }

    /**
     * Depends on attach having run; before that the three bindings are null and get() would throw.
     */
    @Override public void injectMembers(AddPatientView object) {
        object.imageLoader = imageLoader.get();
        object.options = options.get();
        object.presenter = presenter.get();
    }
}
