/*
 * Forwards a click on the grid's camera cell to the adapter's picker callback, and does nothing
 * while no callback is set.
 */
package com.daldanor.orthdoctor.ui.customview.imgselector;

import android.view.View;

final class CameraClickListener implements View.OnClickListener {
  CameraClickListener(ImgGridAdapter adapter1) {
    this.adapter = adapter1;
  }
  final ImgGridAdapter adapter;

  @Override
  public final void onClick(View view) {
    if (adapter.callback != null) {
      adapter.callback.onCameraClick();
    }
  }
}
