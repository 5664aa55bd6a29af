/*
 * Marker interface in the gallery widget package; it declares no methods.
 */
package com.daldanor.orthdoctor.ui.customview.touchgallery.GalleryWidget;

public interface GalleryViewHost {
}
