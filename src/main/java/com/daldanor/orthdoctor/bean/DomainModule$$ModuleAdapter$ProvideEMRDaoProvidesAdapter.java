/*
 * Supplies EMRDao by passing both the DaoMaster and the DaoSession bindings to
 * DomainModule.provideEMRDao. attach resolves both bindings in the same order that they are listed
 * in getDependencies and passed in get. The three methods therefore stay aligned with the module
 * method's parameter list.
 */
package com.daldanor.orthdoctor.bean;

import com.daldanor.orthdoctor.bean.greendao.DaoMaster;
import com.daldanor.orthdoctor.bean.greendao.DaoSession;
import com.daldanor.orthdoctor.bean.greendao.EMRDao;

import dagger.internal.Binding;
import dagger.internal.Linker;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

public final class DomainModule$$ModuleAdapter$ProvideEMRDaoProvidesAdapter
  extends ProvidesBinding<EMRDao>
  implements Provider<EMRDao>
{
  private Binding<DaoMaster> masterProvider;
  private Binding<DaoSession> sessionProvider;
  private final DomainModule module;
  
  public DomainModule$$ModuleAdapter$ProvideEMRDaoProvidesAdapter(DomainModule module)
  {
    // Marked singleton, so the first EMRDao built is the one shared across the graph.
    super("com.daldanor.orthdoctor.bean.greendao.EMRDao", true, "com.daldanor.orthdoctor.bean.DomainModule", "provideEMRDao");
    this.module = module;
    setLibrary(true);
  }
  
  @Override
  public final void attach(Linker linker)
  {
    // Both keys have to name bindings that exist in this module, or the linker cannot resolve
    // them.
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
  public final EMRDao get()
  {
    // The argument order has to match provideEMRDao(master, session).
    return module.provideEMRDao(masterProvider.get(), sessionProvider.get());
  }
}
