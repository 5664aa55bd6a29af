/*
 * Dagger binding that builds and fills in NewFriendActivity. attach looks up each needed binding
 * by its key string, getDependencies reports them to the object graph, and injectMembers copies
 * one value from each binding into the activity's fields. get creates an activity and injects it.
 * attach must run before injectMembers or get, because the binding fields stay null until it does.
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

public final class NewFriendActivity$$InjectAdapter extends Binding<NewFriendActivity> implements MembersInjector<NewFriendActivity>, Provider<NewFriendActivity> {
    private Binding<FriendInteractor> interactorBinding;
    private Binding<ImageLoader> imageLoaderBinding;
    private Binding<DisplayImageOptions> optionsBinding;
    private Binding<BaseActivity> baseActivityBinding;

    public NewFriendActivity$$InjectAdapter() {
        // The first key serves requests for an instance and the "members/" key serves field-only
        // injection; the false flag marks the binding as not a singleton, so each get returns a
        // new activity.
        super("com.daldanor.orthdoctor.chat.ui.NewFriendActivity", "members/com.daldanor.orthdoctor.chat.ui.NewFriendActivity", false, NewFriendActivity.class);
    }

    @Override public void attach(Linker linker) {
        interactorBinding = (Binding<FriendInteractor>) linker.requestBinding("com.daldanor.orthdoctor.interactors.FriendInteractor", NewFriendActivity.class, getClass().getClassLoader());
        imageLoaderBinding = (Binding<ImageLoader>) linker.requestBinding("com.nostra13.universalimageloader.core.ImageLoader", NewFriendActivity.class, getClass().getClassLoader());
        optionsBinding = (Binding<DisplayImageOptions>) linker.requestBinding("com.nostra13.universalimageloader.core.DisplayImageOptions", NewFriendActivity.class, getClass().getClassLoader());
        // The "members/" key asks for BaseActivity's field injector rather than an instance, so
        // the superclass's injected fields can be filled on this same object.
        baseActivityBinding = (Binding<BaseActivity>) linker.requestBinding("members/com.daldanor.orthdoctor.ui.BaseActivity", NewFriendActivity.class, getClass().getClassLoader(), false, true);
    }

    @Override public void getDependencies(Set<Binding<?>> subclassDependencies, Set<Binding<?>> dependencies) {
        dependencies.add(interactorBinding);
        dependencies.add(imageLoaderBinding);
        dependencies.add(optionsBinding);
        dependencies.add(baseActivityBinding);
    }

    @Override public void injectMembers(NewFriendActivity member) {
        member.friendInteractor = interactorBinding.get();
        member.imageLoader = imageLoaderBinding.get();
        member.displayImageOptions = optionsBinding.get();
        // The superclass fields are filled last, after this class's own three fields.
        baseActivityBinding.injectMembers(member);
    }

    @Override public NewFriendActivity get() {
        NewFriendActivity result = new NewFriendActivity();
        injectMembers(result);
        return result;
    }

}
