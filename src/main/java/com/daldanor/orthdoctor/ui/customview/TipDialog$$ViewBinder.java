/*
 * ButterKnife binder for TipDialog. It looks up the dialog's three views by id and stores them in
 * the dialog's package-private fields. It then gives the yes and no buttons debounced click
 * listeners that call onYesClicked and onNoClicked. unbind clears the fields.
 */
package com.daldanor.orthdoctor.ui.customview;

import android.view.View;

import com.daldanor.orthdoctor.R;

public class TipDialog$$ViewBinder<T extends TipDialog> implements butterknife.ButterKnife.ViewBinder<T> {

  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the given description when the layout has no view with this id,
    // so every id listed here must exist in the dialog's layout.
    view = finder.findRequiredView(source, R.id.btn_yes, "field 'btn_yes' and method 'onYesClicked'");
    target.btn_yes = finder.castView(view, R.id.btn_yes, "field 'btn_yes'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onYesClicked();
        }
      });
    view = finder.findRequiredView(source, R.id.btn_no, "field 'btn_no' and method 'onNoClicked'");
    target.btn_no = finder.castView(view, R.id.btn_no, "field 'btn_no'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onNoClicked();
        }
      });
    view = finder.findRequiredView(source, R.id.tv_content, "field 'tv_content'");
    target.tv_content = finder.castView(view, R.id.tv_content, "field 'tv_content'");
  }

  /**
   * Only the field references are cleared; the click listeners stay attached to the views.
   */
  @Override public void unbind(T target) {
    target.btn_yes = null;
    target.btn_no = null;
    target.tv_content = null;
  }
}
