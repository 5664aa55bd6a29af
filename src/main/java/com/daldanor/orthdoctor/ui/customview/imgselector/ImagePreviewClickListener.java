/*
 * Forwards a tap on a grid image to the adapter's callback. It passes the cell position fixed at
 * construction, the image list, the shared selected set and the showCamera flag.
 */
package com.daldanor.orthdoctor.ui.customview.imgselector;

import android.view.View;

final class ImagePreviewClickListener implements View.OnClickListener {
    
    private final int position;
    final ImgGridAdapter adapter;
    
    ImagePreviewClickListener(ImgGridAdapter adapter,int position){
        this.adapter =adapter;
        this.position = position;
    }
    
    @Override
    public final void onClick(View view) {
        if(adapter.callback!=null){
            adapter.callback.onImageSelected(adapter.showCamera,position, adapter.imgs, ImgGridAdapter.selectedSet);
        }
    }
}
