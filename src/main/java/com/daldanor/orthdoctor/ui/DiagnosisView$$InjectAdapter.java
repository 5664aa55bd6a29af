package com.daldanor.orthdoctor.ui;

import com.daldanor.orthdoctor.presenter.DiagnosisPresenter;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * A {@code dagger.MembersInjector} implementation for {@link DiagnosisView}.
 */
public final class DiagnosisView$$InjectAdapter extends Binding<DiagnosisView>
        implements MembersInjector<DiagnosisView> {
  /**
   * Binding for the presenter field, resolved in attach.
   */
  private Binding<DiagnosisPresenter> presenter;

  public DiagnosisView$$InjectAdapter() {
    // The "members/" key marks a members-only binding; the view is built by inflation, so this
    // binding only fills its fields.
    super(null, "members/com.daldanor.orthdoctor.ui.DiagnosisView", false, DiagnosisView.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @Override
  public void attach(Linker linker) {
    // The binding is looked up by class name with this class's loader; a missing provider for the
    // presenter fails when the graph is linked.
    presenter = (Binding<DiagnosisPresenter>) linker.requestBinding(
        "com.daldanor.orthdoctor.presenter.DiagnosisPresenter", DiagnosisView.class, getClass().getClassLoader());
  }

  /**
   * Returns the binding's dependencies via the {@code getBindings} and {@code
   * injectMembersBindings} parameters.
   *
   * @param getBindings          the dependencies required to construct instances
   *                             of this. Add the dependencies to this collection.
   * @param injectMembersBindings members injected on the object returned by
   *                             this instance.
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // The presenter is needed only for field injection, not for construction.
    injectMembersBindings.add(presenter);
  }

  /**
   * Injects any {@code @Inject} annotated fields in the given instance.
   *
   * @param object any object whose type is assignable to this binding's key.
   */
  @Override
  public void injectMembers(DiagnosisView object) {
    // A fresh get on each injection; whether instances are shared depends on the provider's scope.
    object.presenter = presenter.get();
  }
}
