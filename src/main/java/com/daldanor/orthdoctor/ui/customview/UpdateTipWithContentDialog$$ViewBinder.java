/*
 * ButterKnife binder for UpdateTipWithContentDialog. It stores the title, content, separator and
 * both buttons in the dialog's fields and attaches debounced cancel and save listeners. unbind
 * clears all five fields.
 */
package com.daldanor.orthdoctor.ui.customview;

import android.view.View;

import com.daldanor.orthdoctor.R;

public class UpdateTipWithContentDialog$$ViewBinder<T extends UpdateTipWithContentDialog> implements butterknife.ButterKnife.ViewBinder<T> {

  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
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
    // Stored without a cast because the field is a plain View.
    target.splite_line = view;
    // The field names do not match the ids: tv_title is bound to tv_tip_title and tv_content to
    // tv_tip.
    view = finder.findRequiredView(source, R.id.tv_tip_title, "field 'tv_title'");
    target.tv_title = finder.castView(view, R.id.tv_tip_title, "field 'tv_title'");
    view = finder.findRequiredView(source, R.id.tv_tip, "field 'tv_content'");
    target.tv_content = finder.castView(view, R.id.tv_tip, "field 'tv_content'");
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
   * Only the fields are cleared; the listeners stay on the views.
   */
  @Override public void unbind(T target) {
    target.btn_cancel = null;
    target.splite_line = null;
    target.tv_title = null;
    target.tv_content = null;
    target.btn_save = null;
  }
}
