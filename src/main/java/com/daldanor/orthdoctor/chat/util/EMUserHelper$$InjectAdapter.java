/*
 * Dagger member-injection binding for EMUserHelper. attach asks the linker for one binding per
 * injected type. getDependencies reports those bindings so they are linked with this one.
 * injectMembers copies a value from each into the helper's package-private fields. attach must run
 * before the other two, or the binding fields are still null.
 */
package com.daldanor.orthdoctor.chat.util;

import com.daldanor.orthdoctor.interactors.FriendInteractor;
import com.daldanor.orthdoctor.interactors.DoctorInteractor;
import com.daldanor.orthdoctor.interactors.EmrRepository;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * 通过 Dagger 注入依赖关系
 */
public final class EMUserHelper$$InjectAdapter extends Binding<EMUserHelper> implements MembersInjector<EMUserHelper> {
  private Binding<DisplayImageOptions> displayOptionsProvider;
  private Binding<FriendInteractor> friendInteractorProvider;
  private Binding<ImageLoader> imageLoaderProvider;
  private Binding<DoctorInteractor> memberInteractorProvider;
  private Binding<EmrRepository> patientInteractorProvider;

  public EMUserHelper$$InjectAdapter() {
    // Only a members key is given, with no provide key, so this binding fills the fields of an
    // existing helper but does not construct one. false means it is not a singleton binding, and
    // EMUserHelper is recorded as the class that requires it.
    super(null, "members/com.daldanor.orthdoctor.chat.util.EMUserHelper", false, EMUserHelper.class);
  }

  /**
   * Each key is a fully qualified type name. The requiring class and this adapter's class loader
   * are passed so the linker can locate and attribute each binding.
   */
  @Override public void attach(Linker linker) {
    displayOptionsProvider = 
        (Binding<DisplayImageOptions>) linker.requestBinding
        ("com.nostra13.universalimageloader.core.DisplayImageOptions",
            EMUserHelper.class, getClass().getClassLoader());
    friendInteractorProvider = 
        (Binding<FriendInteractor>) linker.requestBinding
        ("com.daldanor.orthdoctor.interactors.FriendInteractor",
            EMUserHelper.class, getClass().getClassLoader());
    imageLoaderProvider = 
        (Binding<ImageLoader>) linker.requestBinding
        ("com.nostra13.universalimageloader.core.ImageLoader",
            EMUserHelper.class, getClass().getClassLoader());
    memberInteractorProvider = 
        (Binding<DoctorInteractor>) linker.requestBinding
        ("com.daldanor.orthdoctor.interactors.DoctorInteractor",
            EMUserHelper.class, getClass().getClassLoader());
    patientInteractorProvider = 
        (Binding<EmrRepository>) linker.requestBinding
        ("com.daldanor.orthdoctor.interactors.EmrRepository",
            EMUserHelper.class, getClass().getClassLoader());
  }

  /**
   * All five go into provideDependencies and none into dependencies.
   */
  @Override public void getDependencies(Set<Binding<?>> dependencies, Set<Binding<?>> provideDependencies) {
    provideDependencies.add(displayOptionsProvider);
    provideDependencies.add(friendInteractorProvider);
    provideDependencies.add(imageLoaderProvider);
    provideDependencies.add(memberInteractorProvider);
    provideDependencies.add(patientInteractorProvider);
  }

  /**
   * Field names differ from their types: memberInteractor receives the DoctorInteractor and
   * patientInteractor the EmrRepository.
   */
  @Override public void injectMembers(EMUserHelper object) {
    object.displayOptions = displayOptionsProvider.get();
    object.friendInteractor = friendInteractorProvider.get();
    object.imageLoader = imageLoaderProvider.get();
    object.memberInteractor = memberInteractorProvider.get();
    object.patientInteractor = patientInteractorProvider.get();
  }
}
