package com.daldanor.orthdoctor.ui;

final class WeixinReloadRunnable implements Runnable {
  final WeixinInfoActivity activity;

  WeixinReloadRunnable(WeixinInfoActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void run() {
    // Runnable form of loadData for posting to a handler.
    WeixinInfoActivity.loadData(activity);
  }
}
