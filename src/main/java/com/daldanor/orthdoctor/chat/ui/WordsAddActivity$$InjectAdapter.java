package com.daldanor.orthdoctor.chat.ui;

import com.daldanor.orthdoctor.interactors.DoctorInteractor;
import com.daldanor.orthdoctor.ui.BaseActivity;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * Dagger binding that fills the injected field of WordsAddActivity and then those of BaseActivity.
 */
public final class WordsAddActivity$$InjectAdapter extends Binding<WordsAddActivity> implements MembersInjector<WordsAddActivity>, Provider<WordsAddActivity> {
    private Binding<DoctorInteractor> doctorInteractorBinding;
    private Binding<BaseActivity> baseActivityBinding;

    public WordsAddActivity$$InjectAdapter() {
        super("com.daldanor.orthdoctor.chat.ui.WordsAddActivity", "members/com.daldanor.orthdoctor.chat.ui.WordsAddActivity", false, WordsAddActivity.class);
    }

    @Override public void attach(Linker linker) {
        doctorInteractorBinding = (Binding<DoctorInteractor>) linker.requestBinding("com.daldanor.orthdoctor.interactors.DoctorInteractor", WordsAddActivity.class, getClass().getClassLoader());
        baseActivityBinding = (Binding<BaseActivity>) linker.requestBinding("members/com.daldanor.orthdoctor.ui.BaseActivity", WordsAddActivity.class, getClass().getClassLoader(), false, true);
    }

    @Override public void getDependencies(Set<Binding<?>> subclassDependencies, Set<Binding<?>> dependencies) {
        dependencies.add(doctorInteractorBinding);
        dependencies.add(baseActivityBinding);
    }

    @Override public void injectMembers(WordsAddActivity member) {
        member.doctorInteractor = doctorInteractorBinding.get();
        baseActivityBinding.injectMembers(member);
    }

    @Override public WordsAddActivity get() {
        WordsAddActivity result = new WordsAddActivity();
        injectMembers(result);
        return result;
    }
}
