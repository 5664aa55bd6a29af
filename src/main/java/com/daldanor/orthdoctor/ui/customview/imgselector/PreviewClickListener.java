/*
 * Opens ImgTouchGalleryActivity for a result when the adapter has a selection. It passes the
 * selected set, a start position of 0, the preview type and the maximum count. With an empty
 * selection it shows a short toast instead, and before imgAdapter exists a click does nothing.
 */
package com.daldanor.orthdoctor.ui.customview.imgselector;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import java.io.Serializable;
import java.util.Set;

final class PreviewClickListener implements View.OnClickListener {
    final ImgSelectorActivity activity;

    PreviewClickListener(ImgSelectorActivity activity) {
        this.activity = activity;
    }

    @Override public void onClick(View v) {
        if (activity.imgAdapter != null) {
            Set<ImgItem> selectSet = activity.imgAdapter.getSelectedImgs();
            if (selectSet != null && selectSet.size() != 0) {
                Intent intent = new Intent(activity, ImgTouchGalleryActivity.class);
                // The cast requires the set's runtime class to implement Serializable; otherwise a
                // ClassCastException is thrown here.
                intent.putExtra("selected_imgs", (Serializable) selectSet);
                intent.putExtra("position", 0);
                intent.putExtra("preview_type", "select_preview");
                intent.putExtra("max", activity.maxCount);
                // previewRequestCode identifies this preview's result when it returns to the
                // activity.
                activity.startActivityForResult(intent, activity.previewRequestCode);
            } else {
                Toast.makeText(activity, "未选择图片", Toast.LENGTH_SHORT).show();
            }
        }
    }
}
