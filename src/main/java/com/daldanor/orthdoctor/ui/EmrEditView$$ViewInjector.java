/*
 * Binds EmrEditView's layout views by id and wires its click handlers. inject looks up each
 * required view under source, stores the four referenced views in the target's fields and attaches
 * listeners that call the target's handler methods, while reset clears those four fields again.
 */
package com.daldanor.orthdoctor.ui;

import android.view.View;
import android.widget.AdapterView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.daldanor.orthdoctor.R;

public class EmrEditView$$ViewInjector<T extends com.daldanor.orthdoctor.ui.EmrEditView> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description when the id is absent, so every id used
    // here has to exist in the bound layout.
    view = finder.findRequiredView(source, R.id.images, "field 'imageListView' and method 'onImageClicked'");
    target.imageListView = finder.castView(view, R.id.images, "field 'imageListView'");
    ((AdapterView<?>) view).setOnItemClickListener(
      new AdapterView.OnItemClickListener() {
        // The clicked row's position (p2) goes to onImageClicked; the row view and row id are
        // ignored.
        @Override public void onItemClick(
          AdapterView<?> p0,
          View p1,
          int p2,
          long p3
        ) {
          target.onImageClicked(p2);
        }
      });
    view = finder.findRequiredView(source, R.id.clinic, "field 'clinic' and method 'onClinicClicked'");
    target.clinic = finder.castView(view, R.id.clinic, "field 'clinic'");
    // DebouncingOnClickListener ignores further clicks until the main thread has handled the
    // current one, so a quick double tap runs the handler once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClinicClicked();
        }
      });
    view = finder.findRequiredView(source, R.id.descr, "field 'descr'");
    target.descr = finder.castView(view, R.id.descr, "field 'descr'");
    view = finder.findRequiredView(source, R.id.current_time, "field 'treatDate'");
    target.treatDate = finder.castView(view, R.id.current_time, "field 'treatDate'");
    // These six buttons are looked up only to attach listeners and are not kept in the target.
    view = finder.findRequiredView(source, R.id.other, "method 'onOtherClicked'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onOtherClicked();
        }
      });
    view = finder.findRequiredView(source, R.id.mri, "method 'onMRIClicked'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onMRIClicked();
        }
      });
    view = finder.findRequiredView(source, R.id.complete, "method 'onCompleteClicked'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onCompleteClicked();
        }
      });
    // Save and complete both end in EmrEditView.pushEmrCourse, so debouncing keeps a double tap
    // from sending the course twice.
    view = finder.findRequiredView(source, R.id.save, "method 'onSaveClicked'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onSaveClicked();
        }
      });
    view = finder.findRequiredView(source, R.id.x_ray, "method 'onX_rayClicked'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onX_rayClicked();
        }
      });
    view = finder.findRequiredView(source, R.id.ct, "method 'onCTClicked'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onCTClicked();
        }
      });
  }

  /**
   * Only the stored fields are nulled; the listeners set in inject stay on the views.
   */
  @Override public void reset(T target) {
    target.imageListView = null;
    target.clinic = null;
    target.descr = null;
    target.treatDate = null;
  }
}
