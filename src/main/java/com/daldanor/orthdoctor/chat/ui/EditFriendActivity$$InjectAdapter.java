/*
 * Gives EditFriendActivity its FriendInteractor through Dagger's binding API. attach must run
 * first: it asks the linker for the interactor binding and for BaseActivity's members binding.
 * getDependencies reports both bindings so the graph can check them. injectMembers sets this
 * class's field and then passes the same object on so BaseActivity's fields are filled, and get
 * builds a new activity and injects it.
 */
package com.daldanor.orthdoctor.chat.ui;

import com.daldanor.orthdoctor.interactors.FriendInteractor;
import com.daldanor.orthdoctor.ui.BaseActivity;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * Dagger binding that fills the injected field of EditFriendActivity and then those of
 * BaseActivity.
 */
public final class EditFriendActivity$$InjectAdapter extends Binding<EditFriendActivity> implements MembersInjector<EditFriendActivity>, Provider<EditFriendActivity> {
    private Binding<FriendInteractor> friendInteractorBinding;
    private Binding<BaseActivity> baseActivityBinding;

    public EditFriendActivity$$InjectAdapter() {
        // The first key provides the activity and the "members/" key injects an existing one;
        // false marks it as not a singleton, so each get() builds a new object.
        super("com.daldanor.orthdoctor.chat.ui.EditFriendActivity", "members/com.daldanor.orthdoctor.chat.ui.EditFriendActivity", false, EditFriendActivity.class);
    }

    @Override public void attach(Linker linker) {
        friendInteractorBinding = (Binding<FriendInteractor>) linker.requestBinding("com.daldanor.orthdoctor.interactors.FriendInteractor", EditFriendActivity.class, getClass().getClassLoader());
        // The "members/" key asks for BaseActivity's field injector rather than for an instance.
        baseActivityBinding = (Binding<BaseActivity>) linker.requestBinding("members/com.daldanor.orthdoctor.ui.BaseActivity", EditFriendActivity.class, getClass().getClassLoader(), false, true);
    }

    @Override public void getDependencies(Set<Binding<?>> subclassDependencies, Set<Binding<?>> dependencies) {
        dependencies.add(friendInteractorBinding);
        dependencies.add(baseActivityBinding);
    }

    /**
     * The subclass field is set first, then the base class's injector runs on the same object.
     */
    @Override public void injectMembers(EditFriendActivity member) {
        member.friendInteractor = friendInteractorBinding.get();
        baseActivityBinding.injectMembers(member);
    }

    @Override public EditFriendActivity get() {
        EditFriendActivity result = new EditFriendActivity();
        injectMembers(result);
        return result;
    }
}
