/*
 * Supplies ClincDao to the object graph through DomainModule.provideClincDao, with the DaoSession
 * binding as its input. The linker resolves that binding in attach and reports it through
 * getDependencies. Only after that can get pull the current session and hand it to the module.
 */
package com.daldanor.orthdoctor.bean;

import com.daldanor.orthdoctor.bean.greendao.ClincDao;
import com.daldanor.orthdoctor.bean.greendao.DaoSession;

import dagger.internal.Binding;
import dagger.internal.Linker;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

public final class DomainModule$$ModuleAdapter$ProvideClincDaoProvidesAdapter
  extends ProvidesBinding<ClincDao>
  implements Provider<ClincDao>
{
  private Binding<DaoSession> sessionProvider;
  private final DomainModule module;
  
  public DomainModule$$ModuleAdapter$ProvideClincDaoProvidesAdapter(DomainModule module)
  {
    // True registers the binding as a singleton, so one ClincDao instance is shared by all of its
    // injection points.
    super("com.daldanor.orthdoctor.bean.greendao.ClincDao", true, "com.daldanor.orthdoctor.bean.DomainModule", "provideClincDao");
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
  public final ClincDao get()
  {
    // sessionProvider stays null until attach has run.
    return module.provideClincDao(sessionProvider.get());
  }
}
