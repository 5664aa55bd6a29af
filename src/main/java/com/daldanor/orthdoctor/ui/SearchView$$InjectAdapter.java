/*
 * Supplies SearchView's injected fields through Dagger's binding graph. attach looks up one
 * binding for each dependency by the class-name key of its type. getDependencies reports those
 * bindings as member-injection dependencies. injectMembers copies each binding's value into the
 * matching package-private field. attach must run first, because the three binding fields stay
 * null until it does.
 */
package com.daldanor.orthdoctor.ui;

import com.daldanor.orthdoctor.presenter.SearchPresenter;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

public final class SearchView$$InjectAdapter extends Binding<SearchView> implements MembersInjector<SearchView> {
  private Binding<ImageLoader> imageLoader;
  private Binding<DisplayImageOptions> options;
  private Binding<SearchPresenter> presenter;

  public SearchView$$InjectAdapter() {
    // A null provide key paired with a "members/" key registers this adapter only for filling an
    // existing SearchView, not for constructing one; false marks it as not a singleton.
    super(null, "members/com.daldanor.orthdoctor.ui.SearchView", false, SearchView.class);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    // SearchView.class is passed as the requester of each binding.
    imageLoader = (Binding<ImageLoader>) linker.requestBinding("com.nostra13.universalimageloader.core.ImageLoader", SearchView.class, getClass().getClassLoader());
    options = (Binding<DisplayImageOptions>) linker.requestBinding("com.nostra13.universalimageloader.core.DisplayImageOptions", SearchView.class, getClass().getClassLoader());
    presenter = (Binding<SearchPresenter>) linker.requestBinding("com.daldanor.orthdoctor.presenter.SearchPresenter", SearchView.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(imageLoader);
    injectMembersBindings.add(options);
    injectMembersBindings.add(presenter);
  }

  @Override
  public void injectMembers(SearchView object) {
    // Each get() is resolved by the binding that the linker returned in attach.
    object.imageLoader = imageLoader.get();
    object.options = options.get();
    object.presenter = presenter.get();
  }
}
