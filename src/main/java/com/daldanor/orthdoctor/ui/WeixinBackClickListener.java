/*
 * Plain click listener that sends any tap on its view to WeixinInfoActivity.onBackPressed. It has
 * no debouncing.
 */
package com.daldanor.orthdoctor.ui;

import android.view.View;

final class WeixinBackClickListener implements View.OnClickListener {
  final WeixinInfoActivity activity;

  WeixinBackClickListener(WeixinInfoActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onClick(View view) {
    activity.onBackPressed();
  }
}
