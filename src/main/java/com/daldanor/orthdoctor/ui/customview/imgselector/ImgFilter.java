/*
 * Base for image filters; subclasses test items against path.
 */
package com.daldanor.orthdoctor.ui.customview.imgselector;

abstract class ImgFilter {
    protected String path;

    public void setPath(String path){
        this.path = path;
    }

}
