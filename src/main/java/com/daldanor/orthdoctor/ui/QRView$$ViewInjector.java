/*
 * Binds QRView's qr_code view to its qrCode field and clears it on reset; findRequiredView fails
 * if the id is missing from the layout.
 */
package com.daldanor.orthdoctor.ui;

import android.view.View;

import butterknife.ButterKnife;

import com.daldanor.orthdoctor.R;

public class QRView$$ViewInjector<T extends com.daldanor.orthdoctor.ui.QRView> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.qr_code, "field 'qrCode'");
    target.qrCode = finder.castView(view, R.id.qr_code, "field 'qrCode'");
  }

  @Override public void reset(T target) {
    target.qrCode = null;
  }
}
