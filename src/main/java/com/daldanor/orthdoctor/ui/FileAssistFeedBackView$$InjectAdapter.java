package com.daldanor.orthdoctor.ui;

import com.daldanor.orthdoctor.presenter.FileAssistFeedBackPresenter;

import dagger.MembersInjector;
import dagger.internal.Linker;

import java.util.Set;

/**
 * A Binding to allow the injection of a {@link FileAssistFeedBackView}
 */
public final class FileAssistFeedBackView$$InjectAdapter extends dagger.internal.c<FileAssistFeedBackView> implements MembersInjector<FileAssistFeedBackView> {
  private dagger.internal.c<FileAssistFeedBackPresenter> presenter;


  public FileAssistFeedBackView$$InjectAdapter() {
    // The null provide key means this view can only have fields injected and is never constructed
    // by the graph.
    super(null, "members/com.daldanor.orthdoctor.ui.FileAssistFeedBackView", false, FileAssistFeedBackView.class);
  }

  /**
   * Links the injector to another object graph.
   */
  @Override public void a(Linker linker) {
    presenter = (dagger.internal.c<FileAssistFeedBackPresenter>) linker.a("com.daldanor.orthdoctor.presenter.FileAssistFeedBackPresenter", FileAssistFeedBackView.class, getClass().getClassLoader());
  }

  /**
   * Gets the set of static dependencies used by this injector or providable.
   */
  @Override public void a(Set<dagger.internal.c<?>> getBindings, Set<dagger.internal.c<?>> injectMembersBindings) {
    // The presenter is the only dependency. No supertype binding is added because LinearLayout has
    // no injected fields.
    injectMembersBindings.add(presenter);
  }

  /**
   * Injects any {@code @Inject} annotated fields in the given instance.
   */
  @Override public void injectMembers(FileAssistFeedBackView object) {
    object.presenter = presenter.get();
  }

}
