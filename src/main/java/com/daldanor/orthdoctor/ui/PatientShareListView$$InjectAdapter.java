/*
 * Dagger 1 members injector that fills the three @Inject fields of PatientShareListView. The
 * constructor registers the binding under a "members/" key, with no provider key and no singleton
 * scope. attach asks the Linker for the ImageLoader, DisplayImageOptions and ShareEmrPresenter
 * bindings by their class-name keys. getDependencies reports those bindings so the graph can link
 * them, and injectMembers copies each binding's value into the view. attach must run before
 * injectMembers, because the three binding fields start out null.
 */
package com.daldanor.orthdoctor.ui;

import com.daldanor.orthdoctor.presenter.ShareEmrPresenter;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

public final class PatientShareListView$$InjectAdapter extends Binding<PatientShareListView>
  implements MembersInjector<PatientShareListView>
{
  private Binding<ImageLoader> imageLoaderBinding;
  private Binding<DisplayImageOptions> displayOptionsBinding;
  private Binding<ShareEmrPresenter> presenterBinding;
  
  public PatientShareListView$$InjectAdapter()
  {
    super(null, "members/com.daldanor.orthdoctor.ui.PatientShareListView", false, PatientShareListView.class);
  }
  
  @Override
  public final void attach(Linker linker)
  {
    // Each request is keyed by the fully qualified type name. PatientShareListView.class is passed
    // as the type that needs the binding, and this adapter's class loader is used to find it.
    this.imageLoaderBinding = ((Binding)linker.requestBinding("com.nostra13.universalimageloader.core.ImageLoader", PatientShareListView.class, getClass().getClassLoader()));
    this.displayOptionsBinding = ((Binding)linker.requestBinding("com.nostra13.universalimageloader.core.DisplayImageOptions", PatientShareListView.class, getClass().getClassLoader()));
    this.presenterBinding = ((Binding)linker.requestBinding("com.daldanor.orthdoctor.presenter.ShareEmrPresenter", PatientShareListView.class, getClass().getClassLoader()));
  }
  
  @Override
  public final void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings)
  {
    // All three bindings go into the members-injection set rather than the get set, because they
    // only fill fields and are never needed to construct the view.
    injectMembersBindings.add(this.imageLoaderBinding);
    injectMembersBindings.add(this.displayOptionsBinding);
    injectMembersBindings.add(this.presenterBinding);
  }
  
  @Override
  public final void injectMembers(PatientShareListView object)
  {
    object.imageLoader = this.imageLoaderBinding.get();
    object.displayOptions = this.displayOptionsBinding.get();
    object.presenter = this.presenterBinding.get();
  }
}
