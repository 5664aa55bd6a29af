/*
 * Supplies ExprWordsDao by giving the DaoSession binding to DomainModule.provideExprWordsDao. The
 * linker resolves the session binding in attach and publishes it through getDependencies. get
 * pulls the session on demand, so building the DAO also builds the session and master behind it.
 */
package com.daldanor.orthdoctor.bean;

import com.daldanor.orthdoctor.bean.greendao.DaoSession;
import com.daldanor.orthdoctor.bean.greendao.ExprWordsDao;

import dagger.internal.Binding;
import dagger.internal.Linker;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

public final class DomainModule$$ModuleAdapter$ProvideExprWordsDaoProvidesAdapter
  extends ProvidesBinding<ExprWordsDao>
  implements Provider<ExprWordsDao>
{
  private Binding<DaoSession> sessionProvider;
  private final DomainModule module;
  
  public DomainModule$$ModuleAdapter$ProvideExprWordsDaoProvidesAdapter(DomainModule module)
  {
    // The singleton flag makes the graph cache the first ExprWordsDao it builds.
    super("com.daldanor.orthdoctor.bean.greendao.ExprWordsDao", true, "com.daldanor.orthdoctor.bean.DomainModule", "provideExprWordsDao");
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
  public final ExprWordsDao get()
  {
    // This requires attach to have run first; otherwise sessionProvider is null.
    return module.provideExprWordsDao(sessionProvider.get());
  }
}
