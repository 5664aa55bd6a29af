/*
 * Carries no fields or behavior; construction does nothing.
 */
package com.daldanor.orthdoctor.ui.customview.imgselector;

public  final class ImageSelectorConfig {
	public ImageSelectorConfig(){
	}
}
