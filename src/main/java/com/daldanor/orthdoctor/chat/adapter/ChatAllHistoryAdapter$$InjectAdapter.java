/*
 * Dagger member injector for the conversation list adapter. `attach` asks the linker for four
 * bindings, looked up by type-name keys, and keeps them in fields. `getDependencies` reports those
 * bindings as members-injection dependencies so the graph links them. `injectMembers` then copies
 * one instance from each binding into the adapter's package-visible fields. So `attach` must run
 * before `injectMembers`, or the binding fields are still null.
 */
package com.daldanor.orthdoctor.chat.adapter;

import com.daldanor.orthdoctor.interactors.FriendInteractor;
import com.daldanor.orthdoctor.interactors.EmrRepository;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

public final class ChatAllHistoryAdapter$$InjectAdapter extends Binding
        implements MembersInjector {
    private Binding<DisplayImageOptions> displayOptionsBinding;
    private Binding<FriendInteractor> friendInteractorBinding;
    private Binding<ImageLoader> imageLoaderBinding;
    private Binding<EmrRepository> patientInteractorBinding;

    public ChatAllHistoryAdapter$$InjectAdapter() {
        // The null provide key and the "members/" key make this binding usable only for injecting
        // fields into an existing adapter, not for constructing one; false marks it as not a
        // singleton.
        super(null, "members/com.daldanor.orthdoctor.chat.adapter.ChatAllHistoryAdapter", false, ChatAllHistoryAdapter.class);
    }

    @Override
    public final void attach(Linker linker) {
        // Each key is the fully qualified type name, and the adapter class is passed as the
        // requester for the linker's error reports.
        this.displayOptionsBinding = (Binding<DisplayImageOptions>) linker.requestBinding("com.nostra13.universalimageloader.core.DisplayImageOptions", ChatAllHistoryAdapter.class, getClass().getClassLoader());
        this.friendInteractorBinding = (Binding<FriendInteractor>) linker.requestBinding("com.daldanor.orthdoctor.interactors.FriendInteractor", ChatAllHistoryAdapter.class, getClass().getClassLoader());
        this.imageLoaderBinding = (Binding<ImageLoader>) linker.requestBinding("com.nostra13.universalimageloader.core.ImageLoader", ChatAllHistoryAdapter.class, getClass().getClassLoader());
        this.patientInteractorBinding = (Binding<EmrRepository>) linker.requestBinding("com.daldanor.orthdoctor.interactors.EmrRepository", ChatAllHistoryAdapter.class, getClass().getClassLoader());
    }

    @Override
    public final void getDependencies(Set getBindings, Set injectMembersBindings) {
        // All four go into the members-injection set because they feed field injection, not a
        // constructor.
        injectMembersBindings.add(this.displayOptionsBinding);
        injectMembersBindings.add(this.friendInteractorBinding);
        injectMembersBindings.add(this.imageLoaderBinding);
        injectMembersBindings.add(this.patientInteractorBinding);
    }

    @Override
    public final void injectMembers(Object object) {
        ChatAllHistoryAdapter adapter = (ChatAllHistoryAdapter) object;
        // Direct assignment works only because the target fields are package-private and this
        // class sits in the same package.
        adapter.displayOptions = this.displayOptionsBinding.get();
        adapter.friendInteractor = this.friendInteractorBinding.get();
        adapter.imageLoader = this.imageLoaderBinding.get();
        adapter.patientInteractor = this.patientInteractorBinding.get();
    }
}
