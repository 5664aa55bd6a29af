/*
 * Orders images newest first by date added. For example, items added at 200 and 100 compare as -1,
 * which puts 200 ahead.
 */
package com.daldanor.orthdoctor.ui.customview.imgselector;

import java.util.Comparator;

final class DateDescComparator implements Comparator {
	
	DateDescComparator(ImgGridAdapter adapter) {
		this.adapter = adapter;
	}
	
	public final int compare(Object o, Object o1) {
		ImgItem item = (ImgItem) o;
		ImgItem item1 = (ImgItem) o1;
		long l = item.getDateAdded();
		long l1 = item1.getDateAdded();
		int c;
		if (l < l1) {
			c = 1;
		} else if (l > l1) {
			c = -1;
		} else {
			c = 0;
		}
		return c;
	}
	
	final ImgGridAdapter adapter;
}
