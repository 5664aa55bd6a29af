/*
 * Lets the dependency graph both construct a QRActivity and fill its injected fields. attach
 * resolves a lazy ScanPresenter binding and the BaseActivity members binding. injectMembers sets
 * presenterLazy and then hands the same object to the base-class binding so inherited fields are
 * filled too. attach must run before get or injectMembers, since both read the bindings it stores.
 */
package com.daldanor.orthdoctor.ui;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import com.daldanor.orthdoctor.presenter.ScanPresenter;

public final class QRActivity$$InjectAdapter extends Binding<QRActivity> implements Provider<QRActivity>, MembersInjector<QRActivity> {
  private Binding<Lazy<ScanPresenter>> presenterAdapter;
  private Binding<BaseActivity> base;

  public QRActivity$$InjectAdapter() {
    // Registers under both a provide key and a members key and is not a singleton, so each get
    // call builds a new activity.
    super("com.daldanor.orthdoctor.ui.QRActivity", "members/com.daldanor.orthdoctor.ui.QRActivity", false, QRActivity.class);
  }

  @Override
  public void attach(Linker linker) {
    presenterAdapter = (Binding<Lazy<ScanPresenter>>) linker.requestBinding("dagger.Lazy<com.daldanor.orthdoctor.presenter.ScanPresenter>", QRActivity.class, getClass().getClassLoader());
    base = (Binding<BaseActivity>) linker.requestBinding("members/com.daldanor.orthdoctor.ui.BaseActivity", QRActivity.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(presenterAdapter);
    injectMembersBindings.add(base);
  }

  @Override
  public QRActivity get() {
    QRActivity result = new QRActivity();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(QRActivity object) {
    object.presenterLazy = presenterAdapter.get();
    base.injectMembers(object);
  }
}
