/*
 * Connects FileAssistFeedBackView to its layout: it stores the content field and the button, and
 * sends debounced button clicks to onSubmitClicked. unbind nulls both fields, but the listener
 * stays on the button.
 */
package com.daldanor.orthdoctor.ui;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.daldanor.orthdoctor.R;

public class FileAssistFeedBackView$$ViewBinder<T extends FileAssistFeedBackView> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.content, "field 'et_content'");
    target.et_content = finder.castView(view, R.id.content, "field 'et_content'");
    view = finder.findRequiredView(source, R.id.btn, "field 'btn' and method 'onSubmitClicked'");
    target.btn = finder.castView(view, R.id.btn, "field 'btn'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onSubmitClicked(
          );
        }
      });
  }

  @Override public void unbind(T target) {
    target.et_content = null;
    target.btn = null;
  }
}
