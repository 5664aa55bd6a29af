/*
 * Binds QRActivity's four view fields to views found by id in source and wires the manual-add
 * button to a click listener. findRequiredView fails when an id is absent, and unbind nulls the
 * same four fields so the views are no longer referenced through them.
 */
package com.daldanor.orthdoctor.ui;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.daldanor.orthdoctor.R;

public class QRActivity$$ViewBinder<T extends QRActivity> implements ViewBinder<T> {
  @Override public void bind(Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.qr_code, "field 'qrCode'");
    target.qrCode = finder.castView(view, R.id.qr_code, "field 'qrCode'");
    view = finder.findRequiredView(source, R.id.action_bar_title, "field 'title'");
    target.title = finder.castView(view, R.id.action_bar_title, "field 'title'");
    // The description names both the field and the click handler, so an error for a missing
    // manual_add view points at both uses.
    view = finder.findRequiredView(source, R.id.manual_add, "field 'btn_manual_add' and method 'onManualAddClick'");
    target.btn_manual_add = finder.castView(view, R.id.manual_add, "field 'btn_manual_add'");
    view.setOnClickListener(
      new QRManualAddClickListener(this, target)
    );
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
  }

  @Override public void unbind(T target) {
    target.qrCode = null;
    target.title = null;
    target.btn_manual_add = null;
    target.toolbar = null;
  }
}
