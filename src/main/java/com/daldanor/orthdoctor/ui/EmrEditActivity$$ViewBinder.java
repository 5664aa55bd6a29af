/*
 * Connects EmrEditActivity to its layout: each required view is looked up by id, cast and stored
 * in the activity's field, and clicks are routed to the activity's handler methods. bind must run
 * before the activity touches those fields, and unbind clears them again. The description strings
 * name the field or method in the error raised when a view is missing or has the wrong type.
 */
package com.daldanor.orthdoctor.ui;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.daldanor.orthdoctor.R;

public class EmrEditActivity$$ViewBinder<T extends EmrEditActivity> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an error instead of returning null, so every id below must exist
    // in the layout that source holds.
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.action_bar_title, "field 'tv_title'");
    target.tv_title = finder.castView(view, R.id.action_bar_title, "field 'tv_title'");
    // The clinic view is both stored in a field and wired to a click handler, so one lookup serves
    // both.
    view = finder.findRequiredView(source, R.id.clinic, "field 'clinic' and method 'onClinicClicked'");
    target.clinic = finder.castView(view, R.id.clinic, "field 'clinic'");
    // The debouncing listener drops a repeat click that arrives before the first has finished, so
    // a fast double tap calls onClinicClicked once.
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClinicClicked(
          );
        }
      });
    view = finder.findRequiredView(source, R.id.images, "field 'imageListView' and method 'onImageClicked'");
    target.imageListView = finder.castView(view, R.id.images, "field 'imageListView'");
    ((android.widget.AdapterView<?>) view).setOnItemClickListener(
      new android.widget.AdapterView.OnItemClickListener() {
        @Override public void onItemClick(
          android.widget.AdapterView<?> p0,
          android.view.View p1,
          int p2,
          long p3
        ) {
          target.onImageClicked(
           p2
          );
        }
      });
    view = finder.findRequiredView(source, R.id.current_time, "field 'treatDate'");
    target.treatDate = finder.castView(view, R.id.current_time, "field 'treatDate'");
    view = finder.findRequiredView(source, R.id.descr, "field 'descr'");
    target.descr = finder.castView(view, R.id.descr, "field 'descr'");
    // From here on, views are looked up only to attach a click handler. No field keeps them, so
    // unbind has nothing to clear for them.
    view = finder.findRequiredView(source, R.id.complete, "method 'onCompleteClicked'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onCompleteClicked(
          );
        }
      });
    view = finder.findRequiredView(source, R.id.ct, "method 'onCTClicked'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onCTClicked(
          );
        }
      });
    view = finder.findRequiredView(source, R.id.save, "method 'onSaveClicked'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onSaveClicked(
          );
        }
      });
    view = finder.findRequiredView(source, R.id.x_ray, "method 'onX_rayClicked'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onX_rayClicked(
          );
        }
      });
    view = finder.findRequiredView(source, R.id.other, "method 'onOtherClicked'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onOtherClicked(
          );
        }
      });
    view = finder.findRequiredView(source, R.id.mri, "method 'onMRIClicked'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onMRIClicked(
          );
        }
      });
  }

  /**
   * Only the six stored fields are nulled. The listeners stay on the views and still hold the
   * target until those views are gone.
   */
  @Override public void unbind(T target) {
    target.toolbar = null;
    target.tv_title = null;
    target.clinic = null;
    target.imageListView = null;
    target.treatDate = null;
    target.descr = null;
  }
}
