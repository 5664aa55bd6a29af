/*
 * Orders images by selection time, earliest first. Unselected items have time 0, so they sort
 * ahead of every selected one.
 */
package com.daldanor.orthdoctor.ui.customview.imgselector;

import java.util.Comparator;

final class SelectedDateComparator implements Comparator {
	
	SelectedDateComparator(ImgTouchGalleryActivity activity) {
		this.activity = activity;
	}
	
	public final int compare(Object o, Object o1) {
		ImgItem item = (ImgItem) o;
		ImgItem item1 = (ImgItem) o1;
		long l = item.getSelectTime();
		long l1 = item1.getSelectTime();
		int c;
		if (l < l1) {
			c = -1;
		} else if (l > l1) {
			c = 1;
		} else {
			c = 0;
		}
		return c;
	}
	
	final ImgTouchGalleryActivity activity;
}
