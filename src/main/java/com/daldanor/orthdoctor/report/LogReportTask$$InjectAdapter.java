/*
 * Injects the fields of LogReportTask. attach resolves the FriendInteractor binding and the member
 * injector of the superclass AbstractTask; injectMembers sets the field and then hands the same
 * object to the superclass injector.
 */
package com.daldanor.orthdoctor.report;

import com.daldanor.orthdoctor.interactors.FriendInteractor;

import dagger.MembersInjector;
import dagger.internal.Linker;
import dagger.internal.Binding;

import java.util.Set;

/**
 * Injection adapter for the {@link LogReportTask}.
 */
public final class LogReportTask$$InjectAdapter extends Binding<LogReportTask> implements MembersInjector<LogReportTask> {
  private Binding<FriendInteractor> friendInteractorBinding;
  private Binding<AbstractTask> abstractTaskBinding;

  public LogReportTask$$InjectAdapter() {
    // The null provide key means this binding only injects members into an existing object and
    // does not construct one.
    super(null, "members/com.daldanor.orthdoctor.report.LogReportTask", false, LogReportTask.class);
  }

  @Override
  public void attach(Linker linker) {
    friendInteractorBinding = (Binding<FriendInteractor>) linker.requestBinding("com.daldanor.orthdoctor.interactors.FriendInteractor", LogReportTask.class, getClass().getClassLoader());
    abstractTaskBinding = (Binding<AbstractTask>) linker.requestBinding("members/com.daldanor.orthdoctor.report.AbstractTask", LogReportTask.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Both are listed as member-injection dependencies because injectMembers is where they are
    // used.
    injectMembersBindings.add(friendInteractorBinding);
    injectMembersBindings.add(abstractTaskBinding);
  }

  @Override
  public void injectMembers(LogReportTask object) {
    object.friendInteractor = friendInteractorBinding.get();
    abstractTaskBinding.injectMembers(object);
  }
}
