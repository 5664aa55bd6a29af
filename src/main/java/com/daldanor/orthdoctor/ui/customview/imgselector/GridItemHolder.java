/*
 * Holds one grid cell's image and check views so SelectClickListener can restyle them.
 */
package com.daldanor.orthdoctor.ui.customview.imgselector;

import android.widget.ImageView;

final class GridItemHolder {
	
	GridItemHolder(ImgGridAdapter adapter) {
		this.adapter = adapter;
	}
	
	final ImgGridAdapter adapter;
	ImageView image;
	ImageView check;
}
