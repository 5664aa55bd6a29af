/*
 * Binding that can build an AddFilingPatientActivity with its no-argument constructor or fill the
 * members of an existing one. attach must run first, because it resolves the bindings that
 * injectMembers reads. injectMembers sets the image loader, the lazy presenter and the display
 * options, then hands the object to the BaseActivity members binding so the inherited fields are
 * filled too.
 */
package com.daldanor.orthdoctor.ui;

import com.daldanor.orthdoctor.presenter.EmrSavePresenter;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/** Injects members of com.daldanor.orthdoctor.ui.AddFilingPatientActivity */
public final class AddFilingPatientActivity$$InjectAdapter extends Binding<AddFilingPatientActivity>
    implements Provider<AddFilingPatientActivity>, MembersInjector<AddFilingPatientActivity> {
  private Binding<ImageLoader> imageLoader;
  private Binding<Lazy<EmrSavePresenter>> presenterLazy;
  private Binding<DisplayImageOptions> displayOptions;
  private Binding<BaseActivity> supertype;

  public AddFilingPatientActivity$$InjectAdapter() {
    // The arguments are the provider key, the members-injection key, false for "not a singleton",
    // and the class to inject.
    super("com.daldanor.orthdoctor.ui.AddFilingPatientActivity", "members/com.daldanor.orthdoctor.ui.AddFilingPatientActivity", false, AddFilingPatientActivity.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    imageLoader = (Binding<ImageLoader>) linker.requestBinding("com.nostra13.universalimageloader.core.ImageLoader", AddFilingPatientActivity.class, getClass().getClassLoader());
    presenterLazy = (Binding<Lazy<EmrSavePresenter>>) linker.requestBinding("dagger.Lazy<com.daldanor.orthdoctor.presenter.EmrSavePresenter>", AddFilingPatientActivity.class, getClass().getClassLoader());
    displayOptions = (Binding<DisplayImageOptions>) linker.requestBinding("com.nostra13.universalimageloader.core.DisplayImageOptions", AddFilingPatientActivity.class, getClass().getClassLoader());
    // The BaseActivity members binding is requested with mustHaveInjections false, so linking does
    // not fail if the superclass declares no injected fields of its own.
    supertype = (Binding<BaseActivity>) linker.requestBinding("members/com.daldanor.orthdoctor.ui.BaseActivity", AddFilingPatientActivity.class, getClass().getClassLoader(), /* mustHaveInjections */ false, true);
  }

  /**
   * Used internally obtain dependency information, such as for cyclical
   * graph detection.
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // All four are field-injection dependencies, so they go into the members set and getBindings
    // is left empty.
    injectMembersBindings.add(imageLoader);
    injectMembersBindings.add(presenterLazy);
    injectMembersBindings.add(displayOptions);
    injectMembersBindings.add(supertype);
  }

  @Override
  public AddFilingPatientActivity get() {
    AddFilingPatientActivity result = new AddFilingPatientActivity();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(AddFilingPatientActivity object) {
    object.imageLoader = imageLoader.get();
    // A Lazy is stored, so the presenter itself is not created until the activity calls get on it.
    object.presenterLazy = presenterLazy.get();
    object.displayOptions = displayOptions.get();
    supertype.injectMembers(object);
  }

}
