/*
 * Accepts a non-null image whose display name equals the path set through setPath. It rejects null
 * images.
 */
package com.daldanor.orthdoctor.ui.customview.imgselector;

 public final class DirFilter extends ImgFilter {

    public final boolean accept(ImgItem item) {
        boolean flag = false;
        if(item != null){
            String name = item.getDisplayName();
            flag = this.path.equals(name);
        }
        return flag;
    }

}
