/*
 * Tracks the gallery page. On selection it stores the index in the activity, where
 * CheckTouchListener reads it, and then notifies the activity.
 */
package com.daldanor.orthdoctor.ui.customview.imgselector;

import android.support.v4.view.ViewPager;

final class PageChangeListener implements ViewPager.OnPageChangeListener {
	
	PageChangeListener(ImgTouchGalleryActivity activity) {
		this.activity = activity;
	}
	
	public final void onPageScrollStateChanged(int i) {
	}
	
	public final void onPageScrolled(int i, float f, int j) {
	}
	
	public final void onPageSelected(int i) {
		activity.currentIndex = i;
		activity.onPageSelected(i);
	}
	
	final ImgTouchGalleryActivity activity;
}
