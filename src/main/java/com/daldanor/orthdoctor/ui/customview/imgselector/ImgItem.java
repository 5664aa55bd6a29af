/*
 * Serializable record of one image. Its identity is its media id, and it records when it was
 * selected.
 */
package com.daldanor.orthdoctor.ui.customview.imgselector;

import java.io.Serializable;

public final class ImgItem implements Serializable {

	private long id;
	private String path;
	private String thumbPath;
	private String displayName;
	private long dateAdded;
	private long selectTime = 0L;
	private boolean selected = false;

	public ImgItem( long id,String path, long dateAdded,String displayName) {
		this.id = id;
		this.path = path;
		this.dateAdded = dateAdded;
		this.displayName = displayName;
	}

	/**
	 * Equality uses only id, so two records with the same id but different paths are equal.
	 */
	public final boolean equals(Object other) {
		return (other != null) && ((other instanceof ImgItem)) && (((ImgItem) other).id == this.id);
	}

	public final String getDisplayName() {
		return this.displayName;
	}

	public final long getId() {
		return this.id;
	}

	public final String getPath() {
		return this.path;
	}

	public final long getDateAdded() {
		return this.dateAdded;
	}

	/**
	 * A constant hash puts every item in one bucket, which stays consistent with id-based equals.
	 * Hashed sets then tell items apart through equals.
	 */
	public final int hashCode() {
		return 1;
	}

	public final boolean isSelected() {
		return this.selected;
	}

	/**
	 * Selecting stamps the current time, which the comparators use to order picks. Deselecting
	 * resets the time to 0.
	 */
	public final void setSelected(boolean selected) {
		this.selected = selected;
		if (this.selected) {
			this.selectTime = System.currentTimeMillis();
			return;
		}
		this.selectTime = 0L;
	}

	public final void setThumbPath(String thumbPath) {
		this.thumbPath = thumbPath;
	}

	public final long getSelectTime() {
		return this.selectTime;
	}

	public final String getThumbPath() {
		return this.thumbPath;
	}

 
}
