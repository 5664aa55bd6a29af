/*
 * Fills the fields of an already built MeView from the object graph. attach looks up three
 * bindings by key, getDependencies reports them to the linker, and injectMembers copies each
 * binding's value into the matching field. attach must run first, since the other two read what it
 * stores.
 */
package com.daldanor.orthdoctor.ui;

import com.daldanor.orthdoctor.presenter.DoctorPresenter;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/** A binding that injects the members of com.daldanor.orthdoctor.ui.MeView. */
public final class MeView$$InjectAdapter extends Binding<MeView>
    implements MembersInjector<MeView> {
  /**
   * Null until attach runs.
   */
  private Binding<DoctorPresenter> presenterAdapter;
  private Binding<ImageLoader> imageLoaderAdapter;
  private Binding<DisplayImageOptions> optionsAdapter;

  public MeView$$InjectAdapter() {
    // A null provide key with only a members key makes this an injector of fields alone: it never
    // constructs a MeView, and false asks for no singleton.
    super(null, "members/com.daldanor.orthdoctor.ui.MeView", false, MeView.class);
  }

  /** The presenter's key is the one MeModule's adapter provides it under. */
  @SuppressWarnings("unchecked")
  @Override public void attach(Linker linker) {
    presenterAdapter = (Binding<DoctorPresenter>) linker.requestBinding("com.daldanor.orthdoctor.presenter.MePresenter", MeView.class, getClass().getClassLoader());
    imageLoaderAdapter = (Binding<ImageLoader>) linker.requestBinding("com.nostra13.universalimageloader.core.ImageLoader", MeView.class, getClass().getClassLoader());
    optionsAdapter = (Binding<DisplayImageOptions>) linker.requestBinding("com.nostra13.universalimageloader.core.DisplayImageOptions", MeView.class, getClass().getClassLoader());
  }

  /**
   * Nothing is added to getBindings, because this adapter never builds a MeView.
   */
  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(presenterAdapter);
    injectMembersBindings.add(imageLoaderAdapter);
    injectMembersBindings.add(optionsAdapter);
  }

  /**
   * Every call overwrites all three fields, and none of them reads another.
   */
  @Override public void injectMembers(MeView object) {
    object.presenter = presenterAdapter.get();
    object.imageLoader = imageLoaderAdapter.get();
    object.displayOptions = optionsAdapter.get();
  }
}
