/*
 * Supplies FriendsSearchActivity instances and field injection to Dagger's object graph. attach
 * asks the linker for one binding per injected field plus BaseActivity's members binding, and
 * getDependencies reports all four so the graph links them before use. injectMembers reads each
 * field's value from its binding, then passes the same object to BaseActivity's binding, and get
 * builds a new activity and runs injectMembers on it. attach must run before injectMembers or get,
 * because the four binding fields stay null until then.
 */
package com.daldanor.orthdoctor.chat.ui;

import com.daldanor.orthdoctor.interactors.FriendInteractor;
import com.daldanor.orthdoctor.ui.BaseActivity;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * Dagger binding that fills the injected fields of FriendsSearchActivity and then those of
 * BaseActivity.
 */
public final class FriendsSearchActivity$$InjectAdapter extends Binding<FriendsSearchActivity> implements MembersInjector<FriendsSearchActivity>, Provider<FriendsSearchActivity> {
    /**
     * Set in attach; supplies the friendInteractor field on each injection.
     */
    private Binding<FriendInteractor> friendInteractorBinding;
    private Binding<ImageLoader> imageLoaderBinding;
    private Binding<DisplayImageOptions> displayImageOptionsBinding;
    /**
     * Requested under the "members/" key, so it injects BaseActivity's fields into an existing
     * object instead of providing a new one.
     */
    private Binding<BaseActivity> baseActivityBinding;

    public FriendsSearchActivity$$InjectAdapter() {
        // Passes the provide key, the members key, false for not a singleton, and the class that
        // requires these bindings.
        super("com.daldanor.orthdoctor.chat.ui.FriendsSearchActivity", "members/com.daldanor.orthdoctor.chat.ui.FriendsSearchActivity", false, FriendsSearchActivity.class);
    }

    @Override public void attach(Linker linker) {
        friendInteractorBinding = (Binding<FriendInteractor>) linker.requestBinding("com.daldanor.orthdoctor.interactors.FriendInteractor", FriendsSearchActivity.class, getClass().getClassLoader());
        imageLoaderBinding = (Binding<ImageLoader>) linker.requestBinding("com.nostra13.universalimageloader.core.ImageLoader", FriendsSearchActivity.class, getClass().getClassLoader());
        displayImageOptionsBinding = (Binding<DisplayImageOptions>) linker.requestBinding("com.nostra13.universalimageloader.core.DisplayImageOptions", FriendsSearchActivity.class, getClass().getClassLoader());
        // The false for mustHaveInjections lets BaseActivity have no @Inject fields without this
        // request failing.
        baseActivityBinding = (Binding<BaseActivity>) linker.requestBinding("members/com.daldanor.orthdoctor.ui.BaseActivity", FriendsSearchActivity.class, getClass().getClassLoader(), false, true);
    }

    /**
     * subclassDependencies is left untouched: all four bindings count as this type's own
     * dependencies.
     */
    @Override public void getDependencies(Set<Binding<?>> subclassDependencies, Set<Binding<?>> dependencies) {
        dependencies.add(friendInteractorBinding);
        dependencies.add(imageLoaderBinding);
        dependencies.add(displayImageOptionsBinding);
        dependencies.add(baseActivityBinding);
    }

    @Override public void injectMembers(FriendsSearchActivity member) {
        member.friendInteractor = friendInteractorBinding.get();
        member.imageLoader = imageLoaderBinding.get();
        member.displayImageOptions = displayImageOptionsBinding.get();
        // Runs after the three subclass fields are set, so the inherited fields are filled last.
        baseActivityBinding.injectMembers(member);
    }

    @Override public FriendsSearchActivity get() {
        FriendsSearchActivity result = new FriendsSearchActivity();
        injectMembers(result);
        return result;
    }
}
