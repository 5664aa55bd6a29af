/*
 * Supplies EmrCourseDao by feeding the DaoMaster and DaoSession bindings into
 * DomainModule.provideEmrCourseDao. The linker calls attach to fill both fields, and
 * getDependencies reports both fields for graph checks. get then resolves the two bindings in
 * parameter order and passes them to the module.
 */
package com.daldanor.orthdoctor.bean;

import com.daldanor.orthdoctor.bean.greendao.DaoMaster;
import com.daldanor.orthdoctor.bean.greendao.DaoSession;
import com.daldanor.orthdoctor.bean.greendao.EmrCourseDao;

import dagger.internal.Binding;
import dagger.internal.Linker;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

public final class DomainModule$$ModuleAdapter$ProvideEmrCourseDaoProvidesAdapter
  extends ProvidesBinding<EmrCourseDao>
  implements Provider<EmrCourseDao>
{
  private Binding<DaoMaster> masterProvider;
  private Binding<DaoSession> sessionProvider;
  private final DomainModule module;
  
  public DomainModule$$ModuleAdapter$ProvideEmrCourseDaoProvidesAdapter(DomainModule module)
  {
    // The singleton flag means the graph builds EmrCourseDao once and reuses it after that.
    super("com.daldanor.orthdoctor.bean.greendao.EmrCourseDao", true, "com.daldanor.orthdoctor.bean.DomainModule", "provideEmrCourseDao");
    this.module = module;
    setLibrary(true);
  }
  
  @Override
  public final void attach(Linker linker)
  {
    // If a parameter is added to provideEmrCourseDao, a new binding must be requested here, added
    // in getDependencies and passed in get.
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
  public final EmrCourseDao get()
  {
    // The master comes before the session, matching the module signature.
    return module.provideEmrCourseDao(masterProvider.get(), sessionProvider.get());
  }
}
