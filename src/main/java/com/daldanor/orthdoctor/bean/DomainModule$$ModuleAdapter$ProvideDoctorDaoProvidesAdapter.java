/*
 * Supplies DoctorDao through DomainModule.provideDoctorDao, which takes its input from the
 * DaoSession binding. The linker sets sessionProvider in attach, and getDependencies exposes it so
 * the graph can check the dependency. get then resolves the session and asks the module for the
 * DAO.
 */
package com.daldanor.orthdoctor.bean;

import com.daldanor.orthdoctor.bean.greendao.DaoSession;
import com.daldanor.orthdoctor.bean.greendao.DoctorDao;

import dagger.internal.Binding;
import dagger.internal.Linker;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

public final class DomainModule$$ModuleAdapter$ProvideDoctorDaoProvidesAdapter
  extends ProvidesBinding<DoctorDao>
  implements Provider<DoctorDao>
{
  private Binding<DaoSession> sessionProvider;
  private final DomainModule module;
  
  public DomainModule$$ModuleAdapter$ProvideDoctorDaoProvidesAdapter(DomainModule module)
  {
    // The true flag makes the binding a singleton, so each injection of DoctorDao receives the
    // same object.
    super("com.daldanor.orthdoctor.bean.greendao.DoctorDao", true, "com.daldanor.orthdoctor.bean.DomainModule", "provideDoctorDao");
    this.module = module;
    setLibrary(true);
  }
  
  @Override
  public final void attach(Linker linker)
  {
    sessionProvider = ((Binding<DaoSession>)linker.requestBinding("com.daldanor.orthdoctor.bean.greendao.DaoSession", DomainModule.class, getClass().getClassLoader()));
  }
  
  @Override
  public final void getDependencies(Set set, Set otherSet)
  {
    set.add(sessionProvider);
  }
  
  @Override
  public final DoctorDao get()
  {
    // This fails with a NullPointerException if it is called before attach.
    return module.provideDoctorDao(sessionProvider.get());
  }
}
