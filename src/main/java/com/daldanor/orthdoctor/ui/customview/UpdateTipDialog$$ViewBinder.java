/*
 * ButterKnife binder for UpdateTipDialog. It stores the five views found by id in the dialog's
 * fields and attaches debounced click listeners to the cancel and save buttons, which call
 * onCancelClicked and onSaveClicked. unbind sets every bound field back to null.
 */
package com.daldanor.orthdoctor.ui.customview;

import android.view.View;

import com.daldanor.orthdoctor.R;

public class UpdateTipDialog$$ViewBinder<T extends UpdateTipDialog> implements butterknife.ButterKnife.ViewBinder<T> {

  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_version_tip, "field 'tv_version_tip'");
    target.tv_version_tip = finder.castView(view, R.id.tv_version_tip, "field 'tv_version_tip'");
    view = finder.findRequiredView(source, R.id.tv_version, "field 'tv_version'");
    target.tv_version = finder.castView(view, R.id.tv_version, "field 'tv_version'");
    // A layout without any of these ids makes binding fail with the quoted description.
    view = finder.findRequiredView(source, R.id.btn_cancel, "field 'btn_cancel' and method 'onCancelClicked'");
    target.btn_cancel = finder.castView(view, R.id.btn_cancel, "field 'btn_cancel'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onCancelClicked();
        }
      });
    view = finder.findRequiredView(source, R.id.splite_line, "field 'splite_line'");
    // No cast is applied because the field is typed as a plain View.
    target.splite_line = view;
    view = finder.findRequiredView(source, R.id.btn_save, "field 'btn_save' and method 'onSaveClicked'");
    target.btn_save = finder.castView(view, R.id.btn_save, "field 'btn_save'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onSaveClicked();
        }
      });
  }

  /**
   * Only the field references are cleared; the click listeners remain set on the views.
   */
  @Override public void unbind(T target) {
    target.tv_version_tip = null;
    target.tv_version = null;
    target.btn_cancel = null;
    target.splite_line = null;
    target.btn_save = null;
  }
}
