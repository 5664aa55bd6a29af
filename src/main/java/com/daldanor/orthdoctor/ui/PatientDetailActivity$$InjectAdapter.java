/*
 * Fills PatientDetailActivity's injected fields and can also build the activity itself. attach
 * looks up the three field bindings and BaseActivity's members binding, and getDependencies
 * reports all four. injectMembers fills this class's fields and then passes the same object to
 * BaseActivity's injector; get constructs an instance and runs that injection. attach must run
 * before the others.
 */
package com.daldanor.orthdoctor.ui;

import com.daldanor.orthdoctor.presenter.CoursePresenter;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * Fills PatientDetailActivity's injected fields and chains to BaseActivity's member injection.
 */
public final class PatientDetailActivity$$InjectAdapter extends Binding<PatientDetailActivity>
    implements Provider<PatientDetailActivity>, MembersInjector<PatientDetailActivity> {
  private Binding<CoursePresenter> coursePresenter;
  private Binding<ImageLoader> imageLoader;
  private Binding<DisplayImageOptions> options;
  private Binding<BaseActivity> supertype;

  public PatientDetailActivity$$InjectAdapter() {
    // Registered under the class key, used by get, and the members key, used by injectMembers;
    // false means each get builds a new instance.
    super("com.daldanor.orthdoctor.ui.PatientDetailActivity", "members/com.daldanor.orthdoctor.ui.PatientDetailActivity", false, PatientDetailActivity.class);
  }

  @Override public void attach(Linker linker) {
    // PatientDetailModule contributes its CoursePresenter under this key.
    coursePresenter = (Binding<CoursePresenter>) linker.requestBinding("com.daldanor.orthdoctor.presenter.PatientDetailPresenter", PatientDetailActivity.class, getClass().getClassLoader());
    imageLoader = (Binding<ImageLoader>) linker.requestBinding("com.nostra13.universalimageloader.core.ImageLoader", PatientDetailActivity.class, getClass().getClassLoader());
    options = (Binding<DisplayImageOptions>) linker.requestBinding("com.nostra13.universalimageloader.core.DisplayImageOptions", PatientDetailActivity.class, getClass().getClassLoader());
    // Requested with mustHaveInjections false and library true, so linking does not fail when
    // BaseActivity itself has no injected fields.
    supertype = (Binding<BaseActivity>) linker.requestBinding("members/com.daldanor.orthdoctor.ui.BaseActivity", PatientDetailActivity.class, getClass().getClassLoader(), false, true);
  }

  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(coursePresenter);
    injectMembersBindings.add(imageLoader);
    injectMembersBindings.add(options);
    injectMembersBindings.add(supertype);
  }

  @Override public void injectMembers(PatientDetailActivity object) {
    object.coursePresenter = coursePresenter.get();
    object.imageLoader = imageLoader.get();
    object.options = options.get();
    // Superclass fields are filled after this class's own, on the same object.
    supertype.injectMembers(object);
  }

  @Override public PatientDetailActivity get() {
    // A new instance, fully injected before it is returned.
    PatientDetailActivity result = new PatientDetailActivity();
    injectMembers(result);
    return result;
  }
}
