/*
 * Supplies AdvDao to the object graph by calling DomainModule.provideAdvDao with the DaoSession
 * binding. The linker calls attach first to resolve that binding, and getDependencies reports it
 * for graph checks. After that, get reads the session from it each time an AdvDao is needed.
 */
package com.daldanor.orthdoctor.bean;

import com.daldanor.orthdoctor.bean.greendao.AdvDao;
import com.daldanor.orthdoctor.bean.greendao.DaoSession;

import dagger.internal.Binding;
import dagger.internal.Linker;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

public final class DomainModule$$ModuleAdapter$ProvideAdvDaoProvidesAdapter
  extends ProvidesBinding<AdvDao>
  implements Provider<AdvDao>
{
  private Binding<DaoSession> sessionProvider;
  private final DomainModule module;
  
  public DomainModule$$ModuleAdapter$ProvideAdvDaoProvidesAdapter(DomainModule module)
  {
    // The true flag marks the binding singleton, so the graph keeps the first AdvDao returned.
    // setLibrary matches the module's library setting.
    super("com.daldanor.orthdoctor.bean.greendao.AdvDao", true, "com.daldanor.orthdoctor.bean.DomainModule", "provideAdvDao");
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
  public final AdvDao get()
  {
    // Throws a NullPointerException if attach has not run yet.
    return module.provideAdvDao(sessionProvider.get());
  }
}
