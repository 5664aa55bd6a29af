/*
 * Lets Dagger fill SelectFriendActivity. attach resolves the FriendInteractor binding and
 * BaseActivity's members binding, and getDependencies reports both. injectMembers sets
 * friendInteractor first, then lets BaseActivity's binding fill the inherited fields; get
 * constructs an activity and injects it the same way. Both bindings are null until attach has run.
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
 * Dagger binding that fills the injected field of SelectFriendActivity and then those of BaseActivity.
 */
public final class SelectFriendActivity$$InjectAdapter extends Binding<SelectFriendActivity> implements MembersInjector<SelectFriendActivity>, Provider<SelectFriendActivity> {
    private Binding<FriendInteractor> friendInteractorBinding;
    private Binding<BaseActivity> baseActivityBinding;

    public SelectFriendActivity$$InjectAdapter() {
        // The "members/" key is the one used for member injection into an existing
        // SelectFriendActivity.
        super("com.daldanor.orthdoctor.chat.ui.SelectFriendActivity", "members/com.daldanor.orthdoctor.chat.ui.SelectFriendActivity", false, SelectFriendActivity.class);
    }

    @Override public void attach(Linker linker) {
        friendInteractorBinding = (Binding<FriendInteractor>) linker.requestBinding("com.daldanor.orthdoctor.interactors.FriendInteractor", SelectFriendActivity.class, getClass().getClassLoader());
        // mustHaveInjections is false, so BaseActivity may have no @Inject fields without the
        // request failing.
        baseActivityBinding = (Binding<BaseActivity>) linker.requestBinding("members/com.daldanor.orthdoctor.ui.BaseActivity", SelectFriendActivity.class, getClass().getClassLoader(), false, true);
    }

    /**
     * subclassDependencies is left untouched; both bindings are listed as direct dependencies.
     */
    @Override public void getDependencies(Set<Binding<?>> subclassDependencies, Set<Binding<?>> dependencies) {
        dependencies.add(friendInteractorBinding);
        dependencies.add(baseActivityBinding);
    }

    @Override public void injectMembers(SelectFriendActivity member) {
        member.friendInteractor = friendInteractorBinding.get();
        // The subclass field is set before the inherited ones.
        baseActivityBinding.injectMembers(member);
    }

    @Override public SelectFriendActivity get() {
        SelectFriendActivity result = new SelectFriendActivity();
        injectMembers(result);
        return result;
    }
}
