/*
 * Fills ChatActivity's injected fields for Dagger and has no provider key. attach resolves the
 * FriendInteractor and EmrRepository bindings, getDependencies reports them for linking, and
 * injectMembers casts the object and assigns both fields. Unlike the AddFriendActivity adapter,
 * this one requests no BaseActivity members binding.
 */
package com.daldanor.orthdoctor.chat.ui;

import com.daldanor.orthdoctor.interactors.EmrRepository;
import com.daldanor.orthdoctor.interactors.FriendInteractor;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

public final class ChatActivity$$InjectAdapter extends Binding
        implements MembersInjector {
    private Binding<FriendInteractor> friendInteractorBinding;
    private Binding<EmrRepository> patientInteractorBinding;

    public ChatActivity$$InjectAdapter() {
        // Members-only: Android builds the activity, Dagger only fills its fields.
        super(null, "members/com.daldanor.orthdoctor.chat.ui.ChatActivity", false, ChatActivity.class);
    }

    @Override
    public final void attach(Linker linker) {
        this.friendInteractorBinding = (Binding<FriendInteractor>) linker.requestBinding("com.daldanor.orthdoctor.interactors.FriendInteractor", ChatActivity.class, getClass().getClassLoader());
        this.patientInteractorBinding = (Binding<EmrRepository>) linker.requestBinding("com.daldanor.orthdoctor.interactors.EmrRepository", ChatActivity.class, getClass().getClassLoader());
    }

    @Override
    public final void getDependencies(Set getBindings, Set injectMembersBindings) {
        // Both bindings go into the injectMembers set and none into the get set. That matches a
        // binding with no provider key.
        injectMembersBindings.add(this.friendInteractorBinding);
        injectMembersBindings.add(this.patientInteractorBinding);
    }

    @Override
    public final void injectMembers(Object object) {
        // The raw-typed parameter is cast here, so passing anything other than a ChatActivity
        // throws ClassCastException.
        ChatActivity activity = (ChatActivity) object;
        activity.friendInteractor = this.friendInteractorBinding.get();
        activity.patientInteractor = this.patientInteractorBinding.get();
    }
}
