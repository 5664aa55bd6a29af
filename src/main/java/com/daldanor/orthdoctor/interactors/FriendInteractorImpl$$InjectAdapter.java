/*
 * Wires a FriendInteractorImpl's friendDao and userDao fields for a Dagger 1 object graph. attach
 * asks the Linker for the FriendDao and UserDao bindings by their type keys. getDependencies
 * reports both as member-injection dependencies. injectMembers takes an instance from each binding
 * and assigns it. attach has to run before injectMembers, or both binding fields are still null.
 */
package com.daldanor.orthdoctor.interactors;

import com.daldanor.orthdoctor.bean.greendao.FriendDao;
import com.daldanor.orthdoctor.bean.greendao.UserDao;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

public final class FriendInteractorImpl$$InjectAdapter extends Binding<FriendInteractorImpl> implements MembersInjector<FriendInteractorImpl> {
    private Binding<FriendDao> friendDaoBinding;
    private Binding<UserDao> userDaoBinding;

    public FriendInteractorImpl$$InjectAdapter() {
        // A null provide key means this binding only injects members and cannot construct
        // FriendInteractorImpl; false marks it as not a singleton.
        super(null, "members/com.daldanor.orthdoctor.interactors.FriendInteractorImpl", false, FriendInteractorImpl.class);
    }

    @Override
    public final void attach(Linker linker) {
        this.friendDaoBinding = (Binding<FriendDao>) linker.requestBinding("com.daldanor.orthdoctor.bean.greendao.FriendDao", FriendInteractorImpl.class, getClass().getClassLoader());
        this.userDaoBinding = (Binding<UserDao>) linker.requestBinding("com.daldanor.orthdoctor.bean.greendao.UserDao", FriendInteractorImpl.class, getClass().getClassLoader());
    }

    @Override
    public final void getDependencies(Set set, Set set2) {
        // The second set holds member-injection dependencies, so the graph can check both DAO
        // bindings before this adapter is used.
        set2.add(this.friendDaoBinding);
        set2.add(this.userDaoBinding);
    }

    @Override
    public final void injectMembers(FriendInteractorImpl friendInteractorImpl) {
        friendInteractorImpl.friendDao = (FriendDao) this.friendDaoBinding.get();
        friendInteractorImpl.userDao = (UserDao) this.userDaoBinding.get();
    }
}
