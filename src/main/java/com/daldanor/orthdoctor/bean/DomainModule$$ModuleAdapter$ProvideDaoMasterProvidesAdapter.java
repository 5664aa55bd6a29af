/*
 * Supplies the DaoMaster, which is the root of the database chain, by giving the App binding to
 * DomainModule.provideDaoMaster. The DaoSession adapter depends on it, and every DAO adapter in
 * turn depends on DaoSession. A DAO request therefore opens the database first, through this
 * binding.
 */
package com.daldanor.orthdoctor.bean;

import com.daldanor.orthdoctor.App;
import com.daldanor.orthdoctor.bean.greendao.DaoMaster;

import dagger.internal.Binding;
import dagger.internal.Linker;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

public final class DomainModule$$ModuleAdapter$ProvideDaoMasterProvidesAdapter
  extends ProvidesBinding<DaoMaster>
  implements Provider<DaoMaster>
{
  private Binding<App> appProvider;
  private final DomainModule module;
  
  public DomainModule$$ModuleAdapter$ProvideDaoMasterProvidesAdapter(DomainModule module)
  {
    // The singleton flag means the database is opened once for each graph, not on every request.
    super("com.daldanor.orthdoctor.bean.greendao.DaoMaster", true, "com.daldanor.orthdoctor.bean.DomainModule", "provideDaoMaster");
    this.module = module;
    setLibrary(true);
  }
  
  @Override
  public final void attach(Linker linker)
  {
    appProvider = ((Binding<App>)linker.requestBinding("com.daldanor.orthdoctor.App", DomainModule.class, getClass().getClassLoader()));
  }
  
  @Override
  public final void getDependencies(Set set, Set otherSet)
  {
    set.add(appProvider);
  }
  
  @Override
  public final DaoMaster get()
  {
    // App is the only dependency, so the module method receives the application as its context.
    return module.provideDaoMaster(appProvider.get());
  }
}
