/*
 * When the directory popup is dismissed, sets the activity window's alpha back to 1.0. This undoes
 * the 0.3 dimming applied by DirClickListener.
 */
package com.daldanor.orthdoctor.ui.customview.imgselector;

import android.view.WindowManager;
import android.widget.PopupWindow;

final class DirDismissListener implements PopupWindow.OnDismissListener {
    final ImgSelectorActivity activity;

    DirDismissListener(ImgSelectorActivity activity) {
        this.activity = activity;
    }

    @Override public void onDismiss() {
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = 1.0f;
        activity.getWindow().setAttributes(lp);

    }
}
