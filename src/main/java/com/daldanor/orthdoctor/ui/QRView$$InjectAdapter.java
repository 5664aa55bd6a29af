/*
 * Lets Dagger fill QRView's presenter field: attach resolves the QRCodePresenter binding by key,
 * getDependencies reports it for graph checks, and injectMembers stores its value.
 */
package com.daldanor.orthdoctor.ui;

import com.daldanor.orthdoctor.presenter.QRCodePresenter;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

public final class QRView$$InjectAdapter extends Binding<QRView> implements MembersInjector<QRView> {
  private Binding<QRCodePresenter> presenter;

  public QRView$$InjectAdapter() {
    super(null, "members/com.daldanor.orthdoctor.ui.QRView", false, QRView.class);
  }

  @SuppressWarnings("unchecked")
  @Override public void attach(Linker linker) {
    presenter = (Binding<QRCodePresenter>) linker.requestBinding("com.daldanor.orthdoctor.presenter.QRCodePresenter", QRView.class, getClass().getClassLoader());
  }

  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(presenter);
  }

  @Override public void injectMembers(QRView object) {
    // Writes the package-visible field directly, and the binding read here is set only once attach
    // has run.
    object.presenter = presenter.get();
  }
}
