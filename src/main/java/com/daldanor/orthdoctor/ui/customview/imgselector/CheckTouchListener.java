/*
 * Toggles the current gallery page's image in or out of the activity's selection when the checkbox
 * is pressed, then refreshes the send button with the new count.
 */
package com.daldanor.orthdoctor.ui.customview.imgselector;

import android.view.MotionEvent;
import android.view.View;
import android.widget.Toast;

final class CheckTouchListener  implements View.OnTouchListener {
    
    CheckTouchListener(ImgTouchGalleryActivity activity){
        this.activity = activity;
    }
    
    
    @Override
    public final boolean onTouch(View view, MotionEvent motionevent) {
        // This runs on press, before the CheckBox toggles itself, so isChecked still gives the
        // state from before this tap.
        if(motionevent.getAction()==MotionEvent.ACTION_DOWN){
            boolean selected = activity.checkBox.isChecked();
            // In select_preview mode the selection limit is never checked.
            if(activity.previewType.equals("select_preview")){
                ImgItem item = (ImgItem) activity.imgs.get(activity.currentIndex);
                item.setSelected(!selected);
                if(selected){
                    activity.selectedImgs.remove(item);
                } else {
                    activity.selectedImgs.add(item);
                }
            } else {
                ImgItem item = (ImgItem) activity.imgs.get(activity.currentIndex);
                if(selected){
                    activity.selectedImgs.remove(item);
                    item.setSelected(false);
                } else {
                    // At the limit, for example 9 selected with maxCount 9, a toast shows.
                    // Returning true consumes the touch, so the checkbox stays unchecked and the
                    // selection is unchanged.
                    if(activity.selectedImgs.size()>=activity.maxCount){
                        Toast.makeText(activity.context, String.format("最多显示%d张图片",
                                activity.maxCount), Toast.LENGTH_SHORT).show();
                        return true;
                    }
                     activity.selectedImgs.add(item);
                    item.setSelected(true);
                }
            }
            activity.updateSendButton(activity.selectedImgs.size());
        }
        // Returning false lets the CheckBox get the event and flip its own checked state to match
        // the selection change made above.
        return false;
    }
    
    final ImgTouchGalleryActivity activity;
}
