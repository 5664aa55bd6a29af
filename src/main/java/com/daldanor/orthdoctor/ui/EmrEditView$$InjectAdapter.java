/*
 * Lets Dagger fill EmrEditView's @Inject fields. attach resolves the ImageLoader and
 * AddEmrPresenter bindings by key, getDependencies reports them so the graph can check them, and
 * injectMembers copies their values into the view, so attach has to run before injectMembers.
 */
package com.daldanor.orthdoctor.ui;

import com.daldanor.orthdoctor.presenter.AddEmrPresenter;
import com.nostra13.universalimageloader.core.ImageLoader;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

public final class EmrEditView$$InjectAdapter extends Binding<EmrEditView> implements MembersInjector<EmrEditView> {
  private Binding<ImageLoader> imageLoader;
  private Binding<AddEmrPresenter> presenter;

  public EmrEditView$$InjectAdapter() {
    // Only a members key is given, with no provide key and no singleton scope, so this binding
    // fills fields of an existing view and never builds one.
    super(null, "members/com.daldanor.orthdoctor.ui.EmrEditView", false, EmrEditView.class);
  }

  @SuppressWarnings("unchecked")
  @Override public void attach(Linker linker) {
    imageLoader = (Binding<ImageLoader>) linker.requestBinding("com.nostra13.universalimageloader.core.ImageLoader", EmrEditView.class, getClass().getClassLoader());
    presenter = (Binding<AddEmrPresenter>) linker.requestBinding("com.daldanor.orthdoctor.presenter.AddEmrPresenter", EmrEditView.class, getClass().getClassLoader());
  }

  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(imageLoader);
    injectMembersBindings.add(presenter);
  }

  @Override public void injectMembers(EmrEditView object) {
    object.imageLoader = imageLoader.get();
    object.presenter = presenter.get();
  }
}
