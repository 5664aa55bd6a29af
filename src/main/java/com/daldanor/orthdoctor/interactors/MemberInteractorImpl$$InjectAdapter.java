/*
 * Dagger members-injection binding for MemberInteractorImpl. attach looks up the bindings for the
 * three greenDAO DAOs, getDependencies reports them to the graph, and injectMembers copies their
 * instances into the matching fields. attach has to run before injectMembers, or the adapter
 * fields are still null.
 */
package com.daldanor.orthdoctor.interactors;

import com.daldanor.orthdoctor.bean.greendao.AdvDao;
import com.daldanor.orthdoctor.bean.greendao.DoctorDao;
import com.daldanor.orthdoctor.bean.greendao.ExprWordsDao;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

public final class MemberInteractorImpl$$InjectAdapter extends Binding<MemberInteractorImpl>
    implements MembersInjector<MemberInteractorImpl> {
  private Binding<AdvDao> advDaoAdapter;
  private Binding<DoctorDao> doctorDaoAdapter;
  private Binding<ExprWordsDao> exprWordsDaoAdapter;

  public MemberInteractorImpl$$InjectAdapter() {
    // A null provide key means this binding only injects an existing object and never constructs
    // one; false marks it as not a singleton.
    super(null, "members/com.daldanor.orthdoctor.interactors.MemberInteractorImpl", false, MemberInteractorImpl.class);
  }

  @Override public final void attach(Linker linker) {
    // Bindings are requested with the fully qualified class name as key, so these strings must
    // change if a DAO class is renamed.
    advDaoAdapter = (Binding<AdvDao>) linker.requestBinding("com.daldanor.orthdoctor.bean.greendao.AdvDao", MemberInteractorImpl.class, getClass().getClassLoader());
    doctorDaoAdapter = (Binding<DoctorDao>) linker.requestBinding("com.daldanor.orthdoctor.bean.greendao.DoctorDao", MemberInteractorImpl.class, getClass().getClassLoader());
    exprWordsDaoAdapter = (Binding<ExprWordsDao>) linker.requestBinding("com.daldanor.orthdoctor.bean.greendao.ExprWordsDao", MemberInteractorImpl.class, getClass().getClassLoader());
  }

  @Override public final void getDependencies(Set<Binding<?>> getBindings,
      Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(advDaoAdapter);
    injectMembersBindings.add(doctorDaoAdapter);
    injectMembersBindings.add(exprWordsDaoAdapter);
  }

  @Override public final void injectMembers(MemberInteractorImpl object) {
    object.advDao = advDaoAdapter.get();
    object.doctorDao = doctorDaoAdapter.get();
    object.exprWordsDao = exprWordsDaoAdapter.get();
  }
}
