/*
 * Supplies ScanPresenter instances to a Dagger 1 object graph by wrapping
 * QRModule.providePresenter. The linker first calls attach, which looks up the view, interactor
 * and repository bindings by string key. getDependencies then reports those three so the graph can
 * be validated. Finally, get pulls one value from each binding and hands them to the module
 * method.
 */
package com.daldanor.orthdoctor.presenter.model;

import com.daldanor.orthdoctor.interactors.DoctorInteractor;
import com.daldanor.orthdoctor.interactors.EmrRepository;
import com.daldanor.orthdoctor.view.EmrEditView;

import dagger.internal.Linker;
import dagger.internal.ProvidesBinding;
import dagger.internal.Binding;

import java.util.Set;

import javax.inject.Provider;

/** A {@code dagger.internal.ProvidesBinding<ScanPresenter>} for {@link QRModule#providePresenter}. */
public final class QRModule$$ModuleAdapter$ProviderQRCodePresenterProvidesAdapter extends ProvidesBinding implements Provider {
  private final QRModule module;
  /**
   * Bound under the key "com.daldanor.orthdoctor.view.IQRView", the same key the view binding in
   * QRModule$$ModuleAdapter is contributed under.
   */
  private Binding<EmrEditView> viewProvider;
  private Binding<DoctorInteractor> interactorProvider;
  private Binding<EmrRepository> patientProvider;

  public QRModule$$ModuleAdapter$ProviderQRCodePresenterProvidesAdapter(QRModule module) {
    // The binding is not marked singleton, so each get() calls providePresenter again and returns
    // a new ScanPresenterImpl.
    super("com.daldanor.orthdoctor.presenter.ScanPresenter", false, "com.daldanor.orthdoctor.presenter.model.QRModule", "providerQRCodePresenter");
    this.module = module;
    setLibrary(false);
  }

  /**
   * Must run before get(), because the three binding fields stay null until these lookups assign
   * them.
   */
  @Override public final void attach(Linker linker) {
    viewProvider = (Binding<EmrEditView>) linker.requestBinding("com.daldanor.orthdoctor.view.IQRView", QRModule.class, getClass().getClassLoader());
    interactorProvider = (Binding<DoctorInteractor>) linker.requestBinding("com.daldanor.orthdoctor.interactors.DoctorInteractor", QRModule.class, getClass().getClassLoader());
    patientProvider = (Binding<EmrRepository>) linker.requestBinding("com.daldanor.orthdoctor.interactors.EmrRepository", QRModule.class, getClass().getClassLoader());
  }

  @Override public final void getDependencies(Set entryPoints, Set injectMembersBindings) {
    entryPoints.add(viewProvider);
    entryPoints.add(interactorProvider);
    entryPoints.add(patientProvider);
  }

  @Override public final Object get() {
    // Every dependency is resolved again on each call and passed in the module method's parameter
    // order: view, interactor, repository.
    return module.providePresenter(viewProvider.get(), interactorProvider.get(), patientProvider.get());
  }
}
