/*
 * Supplies EmrImageDao through DomainModule.provideEmrImageDao, which takes the DaoMaster and
 * DaoSession bindings. attach resolves both, getDependencies lists both for validation, and get
 * reads both and forwards them. The master is resolved first here as well, so the database is
 * already open when the session is read.
 */
package com.daldanor.orthdoctor.bean;

import com.daldanor.orthdoctor.bean.greendao.DaoMaster;
import com.daldanor.orthdoctor.bean.greendao.DaoSession;
import com.daldanor.orthdoctor.bean.greendao.EmrImageDao;

import dagger.internal.Binding;
import dagger.internal.Linker;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

public final class DomainModule$$ModuleAdapter$ProvideEmrImageDaoProvidesAdapter
  extends ProvidesBinding<EmrImageDao>
  implements Provider<EmrImageDao>
{
  private Binding<DaoMaster> masterProvider;
  private Binding<DaoSession> sessionProvider;
  private final DomainModule module;
  
  public DomainModule$$ModuleAdapter$ProvideEmrImageDaoProvidesAdapter(DomainModule module)
  {
    // True makes the binding a singleton, so every consumer shares one EmrImageDao.
    super("com.daldanor.orthdoctor.bean.greendao.EmrImageDao", true, "com.daldanor.orthdoctor.bean.DomainModule", "provideEmrImageDao");
    this.module = module;
    setLibrary(true);
  }
  
  @Override
  public final void attach(Linker linker)
  {
    // The class loader of this class is used to load the requested binding classes.
    masterProvider = ((Binding<DaoMaster>)linker.requestBinding("com.daldanor.orthdoctor.bean.greendao.DaoMaster", DomainModule.class, getClass().getClassLoader()));
    sessionProvider = ((Binding<DaoSession>)linker.requestBinding("com.daldanor.orthdoctor.bean.greendao.DaoSession", DomainModule.class, getClass().getClassLoader()));
  }
  
  @Override
  public final void getDependencies(Set set, Set otherSet)
  {
    set.add(masterProvider);
    set.add(sessionProvider);
  }
  
  @Override
  public final EmrImageDao get()
  {
    // Both fields are null until attach runs, so get depends on the linker having run first.
    return module.provideEmrImageDao(masterProvider.get(), sessionProvider.get());
  }
}
