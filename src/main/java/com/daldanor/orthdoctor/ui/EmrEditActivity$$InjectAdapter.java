package com.daldanor.orthdoctor.ui;

import com.daldanor.orthdoctor.presenter.EmrCoursePresenter;
import com.nostra13.universalimageloader.core.ImageLoader;

import dagger.MembersInjector;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A Binding to allow the injection of a {@link EmrEditActivity}
 */
public final class EmrEditActivity$$InjectAdapter extends dagger.internal.Binding<EmrEditActivity> implements MembersInjector<EmrEditActivity>, Provider<EmrEditActivity> {
  /**
   * Bindings resolved by key in attach(Linker). They stay null until linking has run, and get() needs
   * them.
   */
  private dagger.internal.Binding<ImageLoader> imageLoader;
  private dagger.internal.Binding<EmrCoursePresenter> presenter;
  private dagger.internal.Binding<BaseActivity> supertype;


  public EmrEditActivity$$InjectAdapter() {
    // The first key makes EmrEditActivity providable through get(). The members key serves field
    // injection.
    super("com.daldanor.orthdoctor.ui.EmrEditActivity", "members/com.daldanor.orthdoctor.ui.EmrEditActivity", false, EmrEditActivity.class);
  }

  /**
   * Links the injector to another object graph.
   */
  @Override public void attach(Linker linker) {
    imageLoader = (dagger.internal.Binding<ImageLoader>) linker.requestBinding("com.nostra13.universalimageloader.core.ImageLoader", EmrEditActivity.class, getClass().getClassLoader());
    presenter = (dagger.internal.Binding<EmrCoursePresenter>) linker.requestBinding("com.daldanor.orthdoctor.presenter.EmrCoursePresenter", EmrEditActivity.class, getClass().getClassLoader());
    // The trailing false marks this as a members-only lookup for the superclass. It injects
    // BaseActivity's own fields.
    supertype = (dagger.internal.Binding<BaseActivity>) linker.requestBinding("members/com.daldanor.orthdoctor.ui.BaseActivity", EmrEditActivity.class, getClass().getClassLoader(), false, true);
  }

  /**
   * Gets the set of static dependencies used by this injector or providable.
   */
  @Override public void getDependencies(Set<dagger.internal.Binding<?>> getBindings, Set<dagger.internal.Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(imageLoader);
    injectMembersBindings.add(presenter);
    injectMembersBindings.add(supertype);
  }

  /**
   * Injects any {@code @Inject} annotated fields in the given instance,
   * as well as any inherited to its superclasses.
   */
  @Override public void injectMembers(EmrEditActivity object) {
    object.imageLoader = imageLoader.get();
    object.presenter = presenter.get();
    // Subclass fields are set first and BaseActivity's fields second. Neither step reads the
    // other's fields.
    supertype.injectMembers(object);
  }

  /**
   * Returns a fully-constructed instance of {@code T}, injecting its dependencies.
   */
  @Override public EmrEditActivity get() {
    EmrEditActivity result = new EmrEditActivity();
    injectMembers(result);
    return result;
  }

}
