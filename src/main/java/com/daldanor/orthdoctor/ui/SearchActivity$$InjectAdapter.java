/*
 * Dagger binding that builds SearchActivity and fills its injected fields. attach looks up five
 * bindings by key from the Linker, and getDependencies reports them to the graph. get constructs
 * the activity and passes it to injectMembers, which assigns four fields and then lets the
 * BaseActivity members binding inject the inherited ones. attach must run before get or
 * injectMembers, or the binding fields are still null.
 */
package com.daldanor.orthdoctor.ui;

import com.daldanor.orthdoctor.presenter.EmrListPresenter;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class SearchActivity$$InjectAdapter extends Binding<SearchActivity> implements Provider<SearchActivity>, MembersInjector<SearchActivity> {
    private Binding<ImageLoader> imageLoaderBinding;
    private Binding<Lazy<EmrListPresenter>> lazyPresenterBinding;
    private Binding<DisplayImageOptions> optionsBinding;
    private Binding<EmrListPresenter> presenterBinding;
    private Binding<BaseActivity> superBinding;

    public SearchActivity$$InjectAdapter() {
        // The arguments are the provide key, the members key (prefixed "members/"), a
        // non-singleton flag and the class that requires the binding.
        super("com.daldanor.orthdoctor.ui.SearchActivity", "members/com.daldanor.orthdoctor.ui.SearchActivity", false, SearchActivity.class);
    }

    @Override
    public final void attach(Linker linker) {
        this.imageLoaderBinding = (Binding<ImageLoader>) linker.requestBinding("com.nostra13.universalimageloader.core.ImageLoader", SearchActivity.class, getClass().getClassLoader());
        // EmrListPresenter is requested twice: once wrapped in Lazy under its generic key, and
        // once directly on the next lines.
        this.lazyPresenterBinding = (Binding<Lazy<EmrListPresenter>>) linker.requestBinding("dagger.Lazy<com.daldanor.orthdoctor.presenter.EmrListPresenter>", SearchActivity.class, getClass().getClassLoader());
        this.optionsBinding = (Binding<DisplayImageOptions>) linker.requestBinding("com.nostra13.universalimageloader.core.DisplayImageOptions", SearchActivity.class, getClass().getClassLoader());
        this.presenterBinding = (Binding<EmrListPresenter>) linker.requestBinding("com.daldanor.orthdoctor.presenter.EmrListPresenter", SearchActivity.class, getClass().getClassLoader());
        // The "members/" key asks for a binding that injects BaseActivity's fields into an
        // existing object rather than one that provides a new instance.
        this.superBinding = (Binding<BaseActivity>) linker.requestBinding("members/com.daldanor.orthdoctor.ui.BaseActivity", SearchActivity.class, getClass().getClassLoader(), false, true);
    }

    @Override
    public final void getDependencies(Set<Binding<?>> set, Set<Binding<?>> set2) {
        // Every dependency goes into the second set, and the first set is left empty.
        set2.add(this.imageLoaderBinding);
        set2.add(this.lazyPresenterBinding);
        set2.add(this.optionsBinding);
        set2.add(this.presenterBinding);
        set2.add(this.superBinding);
    }

    @Override
    public final SearchActivity get() {
        SearchActivity searchActivity = new SearchActivity();
        injectMembers(searchActivity);
        return searchActivity;
    }

    @Override
    public final void injectMembers(SearchActivity searchActivity) {
        searchActivity.imageLoader = this.imageLoaderBinding.get();
        searchActivity.presenterLazy = this.lazyPresenterBinding.get();
        searchActivity.displayOptions = this.optionsBinding.get();
        searchActivity.presenter = this.presenterBinding.get();
        // The superclass binding runs last, so inherited fields are filled after this class's own
        // four.
        this.superBinding.injectMembers(searchActivity);
    }
}
