/*
 * Sets the gallery, toolbar and title fields of a TouchGalleryActivity from its inflated layout,
 * and nulls them again on unbind. bind has to run before any code reads those fields; the activity
 * does this right after setContentView in onCreate.
 */
package com.daldanor.orthdoctor.ui;

import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.daldanor.orthdoctor.R;

/**
 * Binds the pager, whose page changes go to onPageChange, and the toolbar.
 */
public class TouchGalleryActivity$$ViewBinder<T extends TouchGalleryActivity> implements ViewBinder<T> {
  @Override public void bind(Finder finder, final T target, Object source) {
    View view;
    // The pager is looked up once, and the same view serves both the field and the page-change
    // listener.
    view = finder.findRequiredView(source, R.id.gallery, "field 'gallery' and method 'onPageChange'");
    target.gallery = finder.castView(view, R.id.gallery, "field 'gallery'");
    ((ViewPager) view).setOnPageChangeListener(new GalleryPageChangeListener(this, target));
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    // The title is the toolbar's own TextView, which onPageChange rewrites for every page.
    view = finder.findRequiredView(source, R.id.action_bar_title, "field 'title'");
    target.title = finder.castView(view, R.id.action_bar_title, "field 'title'");
  }

  /**
   * Only the field references are dropped; the page listener stays on the pager.
   */
  @Override public void unbind(T target) {
    target.gallery = null;
    target.toolbar = null;
    target.title = null;
  }
}
