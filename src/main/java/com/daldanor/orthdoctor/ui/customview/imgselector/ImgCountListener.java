/*
 * Callback that receives the directory picked in DirPopupWindow's list.
 */
package com.daldanor.orthdoctor.ui.customview.imgselector;

public interface ImgCountListener {
    public void onDirSelected(ImgDir dir);
}
