/*
 * Handles a tap in the directory list: it moves the chosen marker to that row, then reports the
 * tapped ImgDir to the popup's listener if one is set.
 */
package com.daldanor.orthdoctor.ui.customview.imgselector;

import android.view.View;
import android.widget.AdapterView;

final class DirItemClickListener implements AdapterView.OnItemClickListener {
    
    DirItemClickListener(DirPopupWindow popupWindow){
        owner = popupWindow;
    }
    
    @Override
    public final void onItemClick(AdapterView<?> adapterview, View view, int position, long l) {
        if(owner.adapter!=null){
            owner.adapter.selectDir(position);
        }
        if(owner.listener!=null){
            // owner.items is the list the adapter shows, so position indexes the same directory.
            owner.listener.onDirSelected(owner.items.get(position));
        }
    }
    
    final DirPopupWindow owner;
}
