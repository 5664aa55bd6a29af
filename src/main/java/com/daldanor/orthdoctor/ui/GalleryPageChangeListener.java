/*
 * Reports each newly selected ViewPager page index to TouchGalleryActivity.onPageChange.
 */
package com.daldanor.orthdoctor.ui;

import android.support.v4.view.ViewPager;

final class GalleryPageChangeListener implements ViewPager.OnPageChangeListener {
  final TouchGalleryActivity$$ViewBinder binder;
  private final TouchGalleryActivity activity;

  GalleryPageChangeListener(TouchGalleryActivity$$ViewBinder binder, TouchGalleryActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  /**
   * The scroll-state and scroll-offset callbacks are left empty, so the activity hears only about
   * page selections. For example, a swipe from page 0 to page 1 results in one call,
   * onPageChange(1).
   */
  @Override
  public final void onPageScrollStateChanged(int state) {
  }

  @Override
  public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
  }

  @Override
  public final void onPageSelected(int position) {
    activity.onPageChange(position);
  }
}
