/*
 * Describes DomainModule to the Dagger runtime. It lists the member-injection targets and flags,
 * creates the module instance, and registers one provides binding for each @Provides method. The
 * runtime calls newModule when no instance is supplied, and then passes that instance to
 * getBindings. In getBindings, each adapter receives the same module object, so they all call
 * methods on one DomainModule.
 */
package com.daldanor.orthdoctor.bean;

import dagger.internal.BindingsGroup;
import dagger.internal.ModuleAdapter;

public final class DomainModule$$ModuleAdapter
  extends ModuleAdapter
{
  /**
   * The members/ prefix marks member-injection keys, as opposed to keys for provided types. There
   * is one key for each class in the module's injects list.
   */
  private static final String[] injectableTypes = {"members/com.daldanor.orthdoctor.interactors.ConfigInteractorImpl", "members/com.daldanor.orthdoctor.interactors.MemberInteractorImpl", "members/com.daldanor.orthdoctor.interactors.PatientInteractorImpl", "members/com.daldanor.orthdoctor.interactors.FriendInteractorImpl",};
  private static final Class<?>[] staticInjections = new Class[0];
  private static final Class<?>[] includes = new Class[0];
  
  public DomainModule$$ModuleAdapter()
  {
    // The arguments are: no overrides, no included modules, then complete and library, which are
    // both true. Library matches library = true on @Module.
    super(DomainModule.class, injectableTypes, staticInjections, false, includes, true, true);
  }
  
  @Override
  public final Object newModule()
  {
    // Requires DomainModule to keep a no-argument constructor.
    return new DomainModule();
  }
  
  @Override
  public final void getBindings(BindingsGroup binder, Object module)
  {
    // The cast assumes the object came from newModule or is another DomainModule. Any other type
    // throws a ClassCastException.
    DomainModule mod = (DomainModule)module;
    // Each key must equal the provided type's full name, because the adapters request dependencies
    // by that same string. The registration order does not matter, since the linker resolves the
    // keys later.
    binder.contributeProvidesBinding("com.daldanor.orthdoctor.bean.greendao.ClincDao", new DomainModule$$ModuleAdapter$ProvideClincDaoProvidesAdapter(mod));
    binder.contributeProvidesBinding("com.daldanor.orthdoctor.bean.greendao.DoctorDao", new DomainModule$$ModuleAdapter$ProvideDoctorDaoProvidesAdapter(mod));
    binder.contributeProvidesBinding("com.daldanor.orthdoctor.bean.greendao.ExprWordsDao", new DomainModule$$ModuleAdapter$ProvideExprWordsDaoProvidesAdapter(mod));
    binder.contributeProvidesBinding("com.daldanor.orthdoctor.bean.greendao.EmrCourseDao", new DomainModule$$ModuleAdapter$ProvideEmrCourseDaoProvidesAdapter(mod));
    binder.contributeProvidesBinding("com.daldanor.orthdoctor.bean.greendao.EmrImageDao", new DomainModule$$ModuleAdapter$ProvideEmrImageDaoProvidesAdapter(mod));
    binder.contributeProvidesBinding("com.daldanor.orthdoctor.bean.greendao.UserDao", new DomainModule$$ModuleAdapter$ProvideUserDaoProvidesAdapter(mod));
    binder.contributeProvidesBinding("com.daldanor.orthdoctor.bean.greendao.DaoMaster", new DomainModule$$ModuleAdapter$ProvideDaoMasterProvidesAdapter(mod));
    binder.contributeProvidesBinding("com.daldanor.orthdoctor.bean.greendao.EMRDao", new DomainModule$$ModuleAdapter$ProvideEMRDaoProvidesAdapter(mod));
    binder.contributeProvidesBinding("com.daldanor.orthdoctor.bean.greendao.DaoSession", new DomainModule$$ModuleAdapter$ProvideDaoSessionProvidesAdapter(mod));
    binder.contributeProvidesBinding("com.daldanor.orthdoctor.bean.greendao.AdvDao", new DomainModule$$ModuleAdapter$ProvideAdvDaoProvidesAdapter(mod));
    binder.contributeProvidesBinding("com.daldanor.orthdoctor.bean.greendao.ShareEMRDao", new DomainModule$$ModuleAdapter$ProvideShareEMRDaoProvidesAdapter(mod));
    binder.contributeProvidesBinding("com.daldanor.orthdoctor.bean.greendao.FriendDao", new DomainModule$$ModuleAdapter$ProvideFriendDaoProvidesAdapter(mod));
  }
}
