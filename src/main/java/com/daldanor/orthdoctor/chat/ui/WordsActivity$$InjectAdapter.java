/*
 * Lets Dagger fill WordsActivity. attach resolves a DoctorInteractor binding and BaseActivity's
 * members binding, and getDependencies lists both. injectMembers assigns doctorInteractor, then
 * lets BaseActivity's binding fill the inherited fields; get makes a new WordsActivity and injects
 * it. The bindings must be attached before any injection.
 */
package com.daldanor.orthdoctor.chat.ui;

import com.daldanor.orthdoctor.interactors.DoctorInteractor;
import com.daldanor.orthdoctor.ui.BaseActivity;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * Dagger binding that fills the injected field of WordsActivity and then those of BaseActivity.
 */
public final class WordsActivity$$InjectAdapter extends Binding<WordsActivity> implements MembersInjector<WordsActivity>, Provider<WordsActivity> {
    private Binding<DoctorInteractor> doctorInteractorBinding;
    private Binding<BaseActivity> baseActivityBinding;

    public WordsActivity$$InjectAdapter() {
        // Passes the provide key, the "members/" key, false for not a singleton, and the requiring
        // class.
        super("com.daldanor.orthdoctor.chat.ui.WordsActivity", "members/com.daldanor.orthdoctor.chat.ui.WordsActivity", false, WordsActivity.class);
    }

    @Override public void attach(Linker linker) {
        doctorInteractorBinding = (Binding<DoctorInteractor>) linker.requestBinding("com.daldanor.orthdoctor.interactors.DoctorInteractor", WordsActivity.class, getClass().getClassLoader());
        // mustHaveInjections is false, so a BaseActivity without @Inject fields does not fail this
        // request.
        baseActivityBinding = (Binding<BaseActivity>) linker.requestBinding("members/com.daldanor.orthdoctor.ui.BaseActivity", WordsActivity.class, getClass().getClassLoader(), false, true);
    }

    @Override public void getDependencies(Set<Binding<?>> subclassDependencies, Set<Binding<?>> dependencies) {
        dependencies.add(doctorInteractorBinding);
        dependencies.add(baseActivityBinding);
    }

    @Override public void injectMembers(WordsActivity member) {
        // The subclass field is assigned before the inherited ones.
        member.doctorInteractor = doctorInteractorBinding.get();
        baseActivityBinding.injectMembers(member);
    }

    @Override public WordsActivity get() {
        WordsActivity result = new WordsActivity();
        injectMembers(result);
        return result;
    }
}
