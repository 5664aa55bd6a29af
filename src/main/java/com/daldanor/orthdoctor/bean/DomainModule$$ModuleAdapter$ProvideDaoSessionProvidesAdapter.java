/*
 * Supplies DaoSession by passing the DaoMaster binding to DomainModule.provideDaoSession. It is
 * the link between the database root and the DAO adapters, most of which depend only on this
 * binding. attach must resolve masterProvider before get runs.
 */
package com.daldanor.orthdoctor.bean;

import com.daldanor.orthdoctor.bean.greendao.DaoMaster;
import com.daldanor.orthdoctor.bean.greendao.DaoSession;

import dagger.internal.Binding;
import dagger.internal.Linker;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

public final class DomainModule$$ModuleAdapter$ProvideDaoSessionProvidesAdapter
  extends ProvidesBinding<DaoSession>
  implements Provider<DaoSession>
{
  private Binding<DaoMaster> masterProvider;
  private final DomainModule module;
  
  public DomainModule$$ModuleAdapter$ProvideDaoSessionProvidesAdapter(DomainModule module)
  {
    // As a singleton, the session is created once, so every DAO taken from it shares one session.
    super("com.daldanor.orthdoctor.bean.greendao.DaoSession", true, "com.daldanor.orthdoctor.bean.DomainModule", "provideDaoSession");
    this.module = module;
    setLibrary(true);
  }
  
  @Override
  public final void attach(Linker linker)
  {
    masterProvider = ((Binding<DaoMaster>)linker.requestBinding("com.daldanor.orthdoctor.bean.greendao.DaoMaster", DomainModule.class, getClass().getClassLoader()));
  }
  
  @Override
  public final void getDependencies(Set set, Set otherSet)
  {
    set.add(masterProvider);
  }
  
  @Override
  public final DaoSession get()
  {
    // Asking for the master here opens the database the first time it is used.
    return module.provideDaoSession(masterProvider.get());
  }
}
