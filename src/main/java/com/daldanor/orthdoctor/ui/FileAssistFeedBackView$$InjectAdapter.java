package com.daldanor.orthdoctor.ui;

import com.daldanor.orthdoctor.presenter.FeedbackPresenter;

import dagger.MembersInjector;
import dagger.internal.Linker;

import java.util.Set;

/**
 * A Binding to allow the injection of a {@link FileAssistFeedBackView}
 */
public final class FileAssistFeedBackView$$InjectAdapter extends dagger.internal.Binding<FileAssistFeedBackView> implements MembersInjector<FileAssistFeedBackView> {
  private dagger.internal.Binding<FeedbackPresenter> presenter;


  public FileAssistFeedBackView$$InjectAdapter() {
    // The null provide key means this view can only have fields injected and is never constructed
    // by the graph.
    super(null, "members/com.daldanor.orthdoctor.ui.FileAssistFeedBackView", false, FileAssistFeedBackView.class);
  }

  /**
   * Links the injector to another object graph.
   */
  @Override public void attach(Linker linker) {
    presenter = (dagger.internal.Binding<FeedbackPresenter>) linker.requestBinding("com.daldanor.orthdoctor.presenter.FeedbackPresenter", FileAssistFeedBackView.class, getClass().getClassLoader());
  }

  /**
   * Gets the set of static dependencies used by this injector or providable.
   */
  @Override public void getDependencies(Set<dagger.internal.Binding<?>> getBindings, Set<dagger.internal.Binding<?>> injectMembersBindings) {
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
