/*
 * Lets Dagger fill the two @Inject fields of MessageAdapter, which is created by its own
 * constructor rather than by Dagger. attach looks up the ImageLoader and DisplayImageOptions
 * bindings by their class-name keys. getDependencies reports them as member-injection
 * dependencies, and injectMembers copies their values into the adapter's package-private fields.
 * attach has to run before injectMembers, because the binding fields stay null until it does.
 */
package com.daldanor.orthdoctor.chat.adapter;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

public final class MessageAdapter$$InjectAdapter extends Binding
        implements MembersInjector {
    /**
     * Set by attach. Both are null before then.
     */
    private Binding<DisplayImageOptions> displayOptionsBinding;
    private Binding<ImageLoader> imageLoaderBinding;

    public MessageAdapter$$InjectAdapter() {
        // Members-only: the adapter is built by ChatActivity and only injected by Dagger.
        super(null, "members/com.daldanor.orthdoctor.chat.adapter.MessageAdapter", false, MessageAdapter.class);
    }

    @Override
    public final void attach(Linker linker) {
        // Bindings are requested by the fully qualified class name as key, with MessageAdapter
        // recorded as the class that needs them.
        this.displayOptionsBinding = (Binding<DisplayImageOptions>) linker.requestBinding("com.nostra13.universalimageloader.core.DisplayImageOptions", MessageAdapter.class, getClass().getClassLoader());
        this.imageLoaderBinding = (Binding<ImageLoader>) linker.requestBinding("com.nostra13.universalimageloader.core.ImageLoader", MessageAdapter.class, getClass().getClassLoader());
    }

    @Override
    public final void getDependencies(Set getBindings, Set injectMembersBindings) {
        // Both are listed as dependencies of member injection, not of construction.
        injectMembersBindings.add(this.displayOptionsBinding);
        injectMembersBindings.add(this.imageLoaderBinding);
    }

    @Override
    public final void injectMembers(Object object) {
        MessageAdapter adapter = (MessageAdapter) object;
        // The fields are package-private, so this class can assign them because it is in the same
        // package.
        adapter.displayOptions = this.displayOptionsBinding.get();
        adapter.imageLoader = this.imageLoaderBinding.get();
    }
}
