/*
 * Holds the layout of the grid's take-photo cell for its adapter.
 */
package com.daldanor.orthdoctor.ui.customview.imgselector;

import android.widget.RelativeLayout;

final class TakePhotoHolder {
    
    RelativeLayout layout;
    final ImgGridAdapter adapter;
    
    TakePhotoHolder(ImgGridAdapter adapter){
        this.adapter =adapter;
    }
}
