/*
 * Holds the ImageView of one row; EmrImageAdapter stores it as the row view's tag so a recycled
 * row skips findViewById.
 */
package com.daldanor.orthdoctor.ui.adapter;

import android.widget.ImageView;

final class ImageViewHolder {
	ImageView imageView;
	final EmrImageAdapter adapter;

	ImageViewHolder(EmrImageAdapter emrImageAdapter) {
		adapter = emrImageAdapter;
	}
}
