/*
 * Lets the dependency-injection graph create and fill an AddPatientActivity. attach looks up four
 * bindings by key through the Linker, and getDependencies reports all four as member-injection
 * dependencies. injectMembers then copies each resolved value into the activity's fields and hands
 * the same object to the BaseActivity members binding. attach must run before get or
 * injectMembers, because the binding fields stay null until then.
 */
package com.daldanor.orthdoctor.ui;

import com.daldanor.orthdoctor.presenter.EmrSubmitPresenter;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * Binding that provides and injects com.daldanor.orthdoctor.ui.AddPatientActivity.
 */
public final class AddPatientActivity$$InjectAdapter extends Binding<AddPatientActivity>
    implements Provider<AddPatientActivity>, MembersInjector<AddPatientActivity> {
  private Binding<ImageLoader> imageLoader;
  private Binding<Lazy<EmrSubmitPresenter>> presenterLazy;
  private Binding<DisplayImageOptions> displayOptions;
  private Binding<BaseActivity> supertype;

  public AddPatientActivity$$InjectAdapter() {
    // The first key provides the activity and the second injects its members. The false flag marks
    // the binding as not a singleton, so each get builds a new activity.
    super("com.daldanor.orthdoctor.ui.AddPatientActivity", "members/com.daldanor.orthdoctor.ui.AddPatientActivity", false, AddPatientActivity.class);
  }

  @Override
  public void attach(Linker linker) {
    imageLoader = (Binding<ImageLoader>) linker.requestBinding("com.nostra13.universalimageloader.core.ImageLoader", AddPatientActivity.class, getClass().getClassLoader());
    // Because the key is Lazy, the presenter itself is not built during injection; the activity
    // creates it later when it calls get on this value.
    presenterLazy = (Binding<Lazy<EmrSubmitPresenter>>) linker.requestBinding("dagger.Lazy<com.daldanor.orthdoctor.presenter.EmrSubmitPresenter>", AddPatientActivity.class, getClass().getClassLoader());
    displayOptions = (Binding<DisplayImageOptions>) linker.requestBinding("com.nostra13.universalimageloader.core.DisplayImageOptions", AddPatientActivity.class, getClass().getClassLoader());
    // Requested by its members/ key, so this binding only fills BaseActivity's injected fields on
    // an existing object and never constructs one.
    supertype = (Binding<BaseActivity>) linker.requestBinding("members/com.daldanor.orthdoctor.ui.BaseActivity", AddPatientActivity.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(imageLoader);
    injectMembersBindings.add(presenterLazy);
    injectMembersBindings.add(displayOptions);
    injectMembersBindings.add(supertype);
  }

  @Override
  public AddPatientActivity get() {
    // Uses the no-argument constructor, then fills fields exactly as an external injectMembers
    // call would.
    AddPatientActivity result = new AddPatientActivity();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(AddPatientActivity object) {
    object.imageLoader = imageLoader.get();
    object.presenterLazy = presenterLazy.get();
    object.displayOptions = displayOptions.get();
    // The subclass's own fields are set first, then the superclass's injected fields on the same
    // object.
    supertype.injectMembers(object);
  }

}
