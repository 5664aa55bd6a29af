/*
 * Supplies ShareEMRDao by giving the DaoSession binding to DomainModule.provideShareEMRDao. It
 * depends only on the session, not the master. attach must resolve sessionProvider before get can
 * build the DAO, and getDependencies exposes that one dependency to the graph.
 */
package com.daldanor.orthdoctor.bean;

import com.daldanor.orthdoctor.bean.greendao.DaoSession;
import com.daldanor.orthdoctor.bean.greendao.ShareEMRDao;

import dagger.internal.Binding;
import dagger.internal.Linker;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

public final class DomainModule$$ModuleAdapter$ProvideShareEMRDaoProvidesAdapter
  extends ProvidesBinding<ShareEMRDao>
  implements Provider<ShareEMRDao>
{
  private Binding<DaoSession> sessionProvider;
  private final DomainModule module;
  
  public DomainModule$$ModuleAdapter$ProvideShareEMRDaoProvidesAdapter(DomainModule module)
  {
    // True marks it singleton, so one ShareEMRDao is cached and reused.
    super("com.daldanor.orthdoctor.bean.greendao.ShareEMRDao", true, "com.daldanor.orthdoctor.bean.DomainModule", "provideShareEMRDao");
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
  public final ShareEMRDao get()
  {
    // Each call reads the session binding, which is itself a singleton, so it returns the same
    // session.
    return module.provideShareEMRDao(sessionProvider.get());
  }
}
