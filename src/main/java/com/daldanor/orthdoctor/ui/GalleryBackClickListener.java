/*
 * Plain click listener that sends any tap on its view to TouchGalleryActivity.onBackPressed. It
 * has no debouncing.
 */
package com.daldanor.orthdoctor.ui;

import android.view.View;

final class GalleryBackClickListener implements View.OnClickListener {
  final TouchGalleryActivity activity;

  GalleryBackClickListener(TouchGalleryActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onClick(View v) {
    activity.onBackPressed();
  }
}
