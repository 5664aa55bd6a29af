/*
 * Fills the install prompt's title, content and two button fields from source and attaches click
 * listeners that call onCancelClicked and onInstallClicked. Each of the four ids must be present,
 * or findRequiredView throws. unbind nulls all four fields.
 */
package com.daldanor.orthdoctor.ui.customview;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.daldanor.orthdoctor.R;

public class InstallTipDialog$$ViewBinder<T extends InstallTipDialog> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tv_title'");
    target.tv_title = finder.castView(view, R.id.tv_title, "field 'tv_title'");
    // The same view object serves both as the field value and as the click source.
    view = finder.findRequiredView(source, R.id.btn_cancel, "field 'btn_cancel' and method 'onCancelClicked'");
    target.btn_cancel = finder.castView(view, R.id.btn_cancel, "field 'btn_cancel'");
    view.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View p0) {
        target.onCancelClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.btn_install, "field 'btn_install' and method 'onInstallClicked'");
    target.btn_install = finder.castView(view, R.id.btn_install, "field 'btn_install'");
    view.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View p0) {
        target.onInstallClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_content, "field 'tv_content'");
    target.tv_content = finder.castView(view, R.id.tv_content, "field 'tv_content'");
  }

  @Override public void unbind(T target) {
    target.tv_title = null;
    target.btn_cancel = null;
    target.btn_install = null;
    target.tv_content = null;
  }
}
