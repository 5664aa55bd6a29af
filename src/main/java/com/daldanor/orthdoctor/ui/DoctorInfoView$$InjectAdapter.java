package com.daldanor.orthdoctor.ui;

import com.daldanor.orthdoctor.presenter.ProfilePresenter;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/** A binding that injects the members of com.daldanor.orthdoctor.ui.DoctorInfoView. */
public final class DoctorInfoView$$InjectAdapter extends Binding<DoctorInfoView>
    implements MembersInjector<DoctorInfoView> {
  private Binding<DisplayImageOptions> optionsAdapter;
  private Binding<ImageLoader> imageLoaderAdapter;
  private Binding<ProfilePresenter> presenterAdapter;

  /** Creates a new com.daldanor.orthdoctor.ui.DoctorInfoView binding. */
  public DoctorInfoView$$InjectAdapter() {
    super(null, "members/com.daldanor.orthdoctor.ui.DoctorInfoView", false, DoctorInfoView.class);
  }

  /** Used internally to link bindings/providers together at run time. */
  @SuppressWarnings("unchecked")
  @Override public void attach(Linker linker) {
    // Dependencies are looked up by fully qualified class-name keys, so renaming or moving any of
    // these classes requires the keys to change with it.
    optionsAdapter = (Binding<DisplayImageOptions>) linker.requestBinding("com.nostra13.universalimageloader.core.DisplayImageOptions", DoctorInfoView.class, getClass().getClassLoader());
    imageLoaderAdapter = (Binding<ImageLoader>) linker.requestBinding("com.nostra13.universalimageloader.core.ImageLoader", DoctorInfoView.class, getClass().getClassLoader());
    presenterAdapter = (Binding<ProfilePresenter>) linker.requestBinding("com.daldanor.orthdoctor.presenter.ProfilePresenter", DoctorInfoView.class, getClass().getClassLoader());
  }

  /** Used internally to gather dependencies at run time. */
  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(optionsAdapter);
    injectMembersBindings.add(imageLoaderAdapter);
    injectMembersBindings.add(presenterAdapter);
  }

  /** Injects any {@code @Inject} annotated fields in the given instance, satisfying their dependencies. */
  @Override public void injectMembers(DoctorInfoView object) {
    object.displayOptions = optionsAdapter.get();
    object.imageLoader = imageLoaderAdapter.get();
    object.presenter = presenterAdapter.get();
  }
}
