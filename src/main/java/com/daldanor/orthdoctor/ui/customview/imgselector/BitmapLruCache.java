/*
 * LRU cache of decoded bitmaps that counts size in bytes, so maxSize is a byte budget rather than
 * a number of entries.
 */
package com.daldanor.orthdoctor.ui.customview.imgselector;

import android.graphics.Bitmap;
import android.support.v4.util.LruCache;

final class BitmapLruCache extends LruCache<String, Bitmap> {

	BitmapLruCache(ImageLoaderHolder loaderHolder, int maxSize) {
		super(maxSize);
		this.loader = loaderHolder;
	}

	/**
	 * The size is bytes per row times the number of rows. For example, 400 row bytes over 300 rows
	 * counts as 120000.
	 */
	protected final int sizeOf(String key, Bitmap value) {
		Bitmap bitmap = value;
		return bitmap.getRowBytes() * bitmap.getHeight();
	}

	final ImageLoaderHolder loader;
}
