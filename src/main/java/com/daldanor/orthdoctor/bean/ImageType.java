/*
 * Contract for a serializable image with id, path, type and a settable ordering value.
 */
package com.daldanor.orthdoctor.bean;

import java.io.Serializable;

public interface ImageType extends Serializable {
	Long getId();

	String getPath();

	String getType();

	Long getOrderMs();

	void setOrderMs(Long orderMs);

	void setPath(String path);
}
