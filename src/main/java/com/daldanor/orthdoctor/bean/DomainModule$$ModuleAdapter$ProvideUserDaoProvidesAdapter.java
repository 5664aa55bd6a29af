/*
 * Supplies UserDao through DomainModule.provideUserDao, taking its input from the DaoSession
 * binding. The linker sets sessionProvider in attach and reads it back through getDependencies.
 * get resolves the session and returns the DAO that the module builds from it.
 */
package com.daldanor.orthdoctor.bean;

import com.daldanor.orthdoctor.bean.greendao.DaoSession;
import com.daldanor.orthdoctor.bean.greendao.UserDao;

import dagger.internal.Binding;
import dagger.internal.Linker;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

public final class DomainModule$$ModuleAdapter$ProvideUserDaoProvidesAdapter
  extends ProvidesBinding<UserDao>
  implements Provider<UserDao>
{
  private Binding<DaoSession> sessionProvider;
  private final DomainModule module;
  
  public DomainModule$$ModuleAdapter$ProvideUserDaoProvidesAdapter(DomainModule module)
  {
    // The singleton flag means the graph keeps one UserDao for all consumers.
    super("com.daldanor.orthdoctor.bean.greendao.UserDao", true, "com.daldanor.orthdoctor.bean.DomainModule", "provideUserDao");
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
  public final UserDao get()
  {
    // sessionProvider is null until attach has run.
    return module.provideUserDao(sessionProvider.get());
  }
}
