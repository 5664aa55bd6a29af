/*
 * Callbacks from the image grid: the selected set changed, an image was tapped for preview, or the
 * camera cell was tapped.
 */
package com.daldanor.orthdoctor.ui.customview.imgselector;

import java.util.List;
import java.util.Set;

public interface ImgPickerListener {
    
    public abstract void onSelectionChanged(Set<ImgItem> selected);
    
    public abstract void onImageSelected(boolean showCamera, int position, List<ImgItem> imgs,Set<ImgItem> selected);
    
    public abstract void onCameraClick();
}
