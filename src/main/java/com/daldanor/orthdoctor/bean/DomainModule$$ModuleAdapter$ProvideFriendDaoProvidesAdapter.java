/*
 * Supplies FriendDao through DomainModule.provideFriendDao, with the DaoSession binding as its
 * input. attach resolves that binding, and getDependencies reports it so that graph checks can see
 * it. get then reads the session and asks the module for the DAO.
 */
package com.daldanor.orthdoctor.bean;

import com.daldanor.orthdoctor.bean.greendao.DaoSession;
import com.daldanor.orthdoctor.bean.greendao.FriendDao;

import dagger.internal.Binding;
import dagger.internal.Linker;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

public final class DomainModule$$ModuleAdapter$ProvideFriendDaoProvidesAdapter
  extends ProvidesBinding<FriendDao>
  implements Provider<FriendDao>
{
  private Binding<DaoSession> sessionProvider;
  private final DomainModule module;
  
  public DomainModule$$ModuleAdapter$ProvideFriendDaoProvidesAdapter(DomainModule module)
  {
    // Flagged as a singleton, so every FriendDao injection point receives one shared instance.
    super("com.daldanor.orthdoctor.bean.greendao.FriendDao", true, "com.daldanor.orthdoctor.bean.DomainModule", "provideFriendDao");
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
  public final FriendDao get()
  {
    // This fails if it is called before attach has set sessionProvider.
    return module.provideFriendDao(sessionProvider.get());
  }
}
