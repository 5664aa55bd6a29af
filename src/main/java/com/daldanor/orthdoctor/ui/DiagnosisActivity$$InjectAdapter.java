/*
 * Creates and fills DiagnosisActivity instances for a Dagger 1 object graph. attach must run
 * first, because it resolves the two bindings that the other methods read: the presenter binding
 * and the BaseActivity members binding. getDependencies reports both of them as members-injection
 * dependencies. get constructs a new activity and hands it to injectMembers, which sets the
 * presenter field and then lets the superclass binding inject BaseActivity's own members.
 */
package com.daldanor.orthdoctor.ui;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import com.daldanor.orthdoctor.presenter.UpdatePresenter;

public final class DiagnosisActivity$$InjectAdapter extends Binding<DiagnosisActivity>
        implements MembersInjector<DiagnosisActivity>, Provider<DiagnosisActivity> {

    private Binding<UpdatePresenter> presenterAdapter;
    private Binding<BaseActivity> baseAdapter;

    public DiagnosisActivity$$InjectAdapter() {
        // The provide key is the class name and the members key carries a "members/" prefix; false
        // marks the binding as not a singleton.
        super("com.daldanor.orthdoctor.ui.DiagnosisActivity", "members/com.daldanor.orthdoctor.ui.DiagnosisActivity", false, DiagnosisActivity.class);
    }

    @Override
    public void attach(Linker linker) {
        presenterAdapter = (Binding<UpdatePresenter>) linker.requestBinding("com.daldanor.orthdoctor.presenter.DiagnosisPresenter", DiagnosisActivity.class, getClass().getClassLoader());
        baseAdapter = (Binding<BaseActivity>) linker.requestBinding("members/com.daldanor.orthdoctor.ui.BaseActivity", DiagnosisActivity.class, getClass().getClassLoader(), false, true);
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        injectMembersBindings.add(presenterAdapter);
        injectMembersBindings.add(baseAdapter);
    }

    @Override
    public DiagnosisActivity get() {
        DiagnosisActivity result = new DiagnosisActivity();
        injectMembers(result);
        return result;
    }

    @Override
    public void injectMembers(DiagnosisActivity object) {
        object.presenter = presenterAdapter.get();
        // The superclass members go in after the presenter field, and both happen in this one call
        // made by get.
        baseAdapter.injectMembers(object);
    }

}
