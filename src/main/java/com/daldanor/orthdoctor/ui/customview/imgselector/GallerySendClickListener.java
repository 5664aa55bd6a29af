/*
 * Closes the gallery for sending and returns the selection ordered by the time each image was
 * picked.
 */
package com.daldanor.orthdoctor.ui.customview.imgselector;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;

final class GallerySendClickListener implements View.OnClickListener {
    
    GallerySendClickListener(ImgTouchGalleryActivity activity){
        this.activity = activity;
    }
    
    @Override
    public final void onClick(View view) {
        // The selection is copied into a list so it can be sorted by selectTime, earliest pick
        // first.
        ArrayList<ImgItem> list = new ArrayList<ImgItem>(activity.selectedImgs);
        Collections.sort(list, new SortSelectedComparator(this));
        Intent intent = new Intent();
        // LinkedHashSet keeps the sorted order and is still a Serializable set. Items with equal
        // ids collapse to one entry.
        LinkedHashSet<ImgItem> sortedSet = new LinkedHashSet<ImgItem>(list);
        intent.putExtra("selected_imgs", sortedSet);
        intent.putExtra("type", "send");
        // "type" tells the caller this was a send, not a back.
        activity.setResult(Activity.RESULT_OK, intent);
        activity.finish();
    }
    
    final ImgTouchGalleryActivity activity;
}
