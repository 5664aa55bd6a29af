/*
 * Closes the gallery when back is pressed and returns the current selection to the caller with
 * type preview.
 */
package com.daldanor.orthdoctor.ui.customview.imgselector;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import java.io.Serializable;

final class GalleryBackClickListener implements View.OnClickListener {
    
    GalleryBackClickListener(ImgTouchGalleryActivity activity){
        this.activity = activity;
    }
    
    @Override
    public final void onClick(View view) {
        Intent intent = new Intent();
        // The selection collection is put in as a Serializable extra, so its runtime type has to
        // be serializable, as ImgItem is.
        intent.putExtra("selected_imgs", (Serializable) activity.selectedImgs);
        intent.putExtra("type", "preview");
        activity.setResult(Activity.RESULT_OK, intent);
        activity.finish();
    }
    
    final ImgTouchGalleryActivity activity;
}
