/*
 * Creates and injects SelectPatientActivity. attach requests the EmrRepository binding and
 * BaseActivity's members binding, and getDependencies reports both as members-injection
 * dependencies. injectMembers sets patientInteractor and then lets the BaseActivity binding fill
 * the inherited fields. get builds the activity with its no-argument constructor and injects it.
 * attach must come before either injection path.
 */
package com.daldanor.orthdoctor.ui;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import com.daldanor.orthdoctor.interactors.EmrRepository;

import java.util.Set;

import javax.inject.Provider;

public final class SelectPatientActivity$$InjectAdapter extends Binding<SelectPatientActivity>
  implements MembersInjector<SelectPatientActivity>, Provider<SelectPatientActivity>
{
  private Binding<EmrRepository> interactorBinding;
  private Binding<BaseActivity> baseActivityBinding;

  public SelectPatientActivity$$InjectAdapter()
  {
    super("com.daldanor.orthdoctor.ui.SelectPatientActivity", "members/com.daldanor.orthdoctor.ui.SelectPatientActivity", false, SelectPatientActivity.class);
  }

  @Override
  public void attach(Linker linker)
  {
    this.interactorBinding = ((Binding<EmrRepository>)linker.requestBinding("com.daldanor.orthdoctor.interactors.EmrRepository", SelectPatientActivity.class, getClass().getClassLoader()));
    // The members/ key asks for BaseActivity's members injector rather than a provider, so the
    // inherited fields are injected into this activity instance.
    this.baseActivityBinding = ((Binding)linker.requestBinding("members/com.daldanor.orthdoctor.ui.BaseActivity", SelectPatientActivity.class, getClass().getClassLoader(), false, true));
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings)
  {
    injectMembersBindings.add(this.interactorBinding);
    injectMembersBindings.add(this.baseActivityBinding);
  }

  @Override
  public void injectMembers(SelectPatientActivity activity)
  {
    activity.patientInteractor = ((EmrRepository)this.interactorBinding.get());
    // The subclass field is set first, then the superclass members, on the same object.
    this.baseActivityBinding.injectMembers(activity);
  }

  @Override
  public SelectPatientActivity get()
  {
    SelectPatientActivity activity = new SelectPatientActivity();
    // The instance is fully injected before it is returned, so callers of get never see a null
    // patientInteractor.
    injectMembers(activity);
    return activity;
  }
}
