/*
 * Supplies FeedbackPresenter instances to a Dagger 1 object graph by calling
 * FileAssistFeedBackModule.providePresenter. The graph's linker first calls attach, which looks up
 * the bindings for the view key and the DoctorInteractor key. getDependencies then reports those
 * two bindings so the graph can link and check them. get resolves both and passes them to the
 * module method.
 */
package com.daldanor.orthdoctor.presenter.model;

import com.daldanor.orthdoctor.interactors.DoctorInteractor;
import com.daldanor.orthdoctor.presenter.FeedbackPresenter;
import com.daldanor.orthdoctor.view.RetryView;

import dagger.internal.Linker;
import dagger.internal.ProvidesBinding;
import dagger.internal.Binding;

import java.util.Set;

import javax.inject.Provider;

/**
 * A {@code Binding<FileAssistFeedBackPresenter>} implementation which satisfies
 * a dependency on the provider method in {@link FileAssistFeedBackModule}.
 */
public final class FileAssistFeedBackModule$$ModuleAdapter$ProviderToolsPresenterProvidesAdapter extends ProvidesBinding<FeedbackPresenter> implements Provider<FeedbackPresenter> {
  /**
   * The two bindings below stay null until attach(Linker) runs, so get() fails if called before
   * linking.
   */
  private final FileAssistFeedBackModule module;
  private Binding<RetryView> viewBinding;
  private Binding<DoctorInteractor> interactorBinding;

  public FileAssistFeedBackModule$$ModuleAdapter$ProviderToolsPresenterProvidesAdapter(FileAssistFeedBackModule module) {
    // The first string is the key this binding answers to, and the false flag leaves it unscoped,
    // so each injection gets a new presenter from providePresenter.
    super("com.daldanor.orthdoctor.presenter.FeedbackPresenter", false, "com.daldanor.orthdoctor.presenter.model.FileAssistFeedBackModule", "providerToolsPresenter");
    this.module = module;
    setLibrary(false);
  }

  @Override public void attach(Linker linker) {
    // This key is the one the sibling view adapter contributes from the same module instance, so
    // the presenter receives the view given to FileAssistFeedBackModule's constructor.
    viewBinding = (Binding<RetryView>) linker.requestBinding("com.daldanor.orthdoctor.view.IFileAssistFeedBackView", FileAssistFeedBackModule.class, getClass().getClassLoader());
    // No adapter of this module contributes the interactor key, so it has to be bound elsewhere in
    // the graph.
    interactorBinding = (Binding<DoctorInteractor>) linker.requestBinding("com.daldanor.orthdoctor.interactors.DoctorInteractor", FileAssistFeedBackModule.class, getClass().getClassLoader());
  }

  @Override public void getDependencies(Set getBindings, Set injectMembersBindings) {
    // Reporting both bindings lets the graph link them before this one and flag an unbound key
    // during validation.
    getBindings.add(viewBinding);
    getBindings.add(interactorBinding);
  }

  @Override public FeedbackPresenter get() {
    // Both dependencies are resolved on each call and passed in the module method's order: view
    // first, then interactor.
    return module.providePresenter(viewBinding.get(), interactorBinding.get());
  }
}
