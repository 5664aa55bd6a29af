/*
 * Lets Dagger link and fill the injected fields of AddFriendActivity. attach must run first: it
 * resolves the four field bindings and the BaseActivity members binding through the linker.
 * getDependencies then reports them so the graph can link them. injectMembers assigns this class's
 * fields and then hands the same object to the BaseActivity binding for the inherited ones. get
 * builds a fresh instance with the no-argument constructor and injects it the same way.
 */
package com.daldanor.orthdoctor.chat.ui;

import com.daldanor.orthdoctor.interactors.DoctorInteractor;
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
 * Dagger binding that fills the injected fields of AddFriendActivity and then those of
 * BaseActivity.
 */
public final class AddFriendActivity$$InjectAdapter extends Binding<AddFriendActivity> implements MembersInjector<AddFriendActivity>, Provider<AddFriendActivity> {
    private Binding<FriendInteractor> friendInteractorBinding;
    private Binding<DoctorInteractor> doctorInteractorBinding;
    private Binding<ImageLoader> imageLoaderBinding;
    private Binding<DisplayImageOptions> displayImageOptionsBinding;
    private Binding<BaseActivity> baseActivityBinding;

    public AddFriendActivity$$InjectAdapter() {
        // The activity is registered under both a provider key and a members key. The false flag
        // marks the binding as not a singleton, so each get() builds a new activity.
        super("com.daldanor.orthdoctor.chat.ui.AddFriendActivity", "members/com.daldanor.orthdoctor.chat.ui.AddFriendActivity", false, AddFriendActivity.class);
    }

    @Override public void attach(Linker linker) {
        friendInteractorBinding = (Binding<FriendInteractor>) linker.requestBinding("com.daldanor.orthdoctor.interactors.FriendInteractor", AddFriendActivity.class, getClass().getClassLoader());
        doctorInteractorBinding = (Binding<DoctorInteractor>) linker.requestBinding("com.daldanor.orthdoctor.interactors.DoctorInteractor", AddFriendActivity.class, getClass().getClassLoader());
        imageLoaderBinding = (Binding<ImageLoader>) linker.requestBinding("com.nostra13.universalimageloader.core.ImageLoader", AddFriendActivity.class, getClass().getClassLoader());
        displayImageOptionsBinding = (Binding<DisplayImageOptions>) linker.requestBinding("com.nostra13.universalimageloader.core.DisplayImageOptions", AddFriendActivity.class, getClass().getClassLoader());
        // The two extra flags request BaseActivity's members-only binding without requiring
        // BaseActivity to declare injections of its own.
        baseActivityBinding = (Binding<BaseActivity>) linker.requestBinding("members/com.daldanor.orthdoctor.ui.BaseActivity", AddFriendActivity.class, getClass().getClassLoader(), false, true);
    }

    /**
     * All five bindings are listed as direct dependencies, including the superclass one, so the
     * linker resolves every one of them before injection. Nothing goes into subclassDependencies.
     */
    @Override public void getDependencies(Set<Binding<?>> subclassDependencies, Set<Binding<?>> dependencies) {
        dependencies.add(friendInteractorBinding);
        dependencies.add(doctorInteractorBinding);
        dependencies.add(imageLoaderBinding);
        dependencies.add(displayImageOptionsBinding);
        dependencies.add(baseActivityBinding);
    }

    /**
     * The bindings are null until attach has run, so calling this earlier throws a
     * NullPointerException. The superclass members are filled after this class's four fields.
     */
    @Override public void injectMembers(AddFriendActivity member) {
        member.friendInteractor = friendInteractorBinding.get();
        member.doctorInteractor = doctorInteractorBinding.get();
        member.imageLoader = imageLoaderBinding.get();
        member.displayImageOptions = displayImageOptionsBinding.get();
        baseActivityBinding.injectMembers(member);
    }

    /**
     * This builds the activity outside Android's own launch path, so none of its lifecycle methods
     * have run on the returned object.
     */
    @Override public AddFriendActivity get() {
        AddFriendActivity result = new AddFriendActivity();
        injectMembers(result);
        return result;
    }
}
