/*
 * On click, opens the directory popup as a drop-down under the activity's bottom layout and dims
 * the activity window. DirDismissListener resets that alpha when the popup closes.
 */
package com.daldanor.orthdoctor.ui.customview.imgselector;

import android.view.View;
import android.view.WindowManager;

import com.daldanor.orthdoctor.R;

final class DirClickListener implements View.OnClickListener {

    final ImgSelectorActivity activity;

    DirClickListener(ImgSelectorActivity activity) {
        this.activity = activity;
    }

    @Override public void onClick(View v) {
        activity.dirPopup.setAnimationStyle(R.style.anim_popup_dir);
        activity.dirPopup.showAsDropDown(activity.bottomLayout, 0, 0);

        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        // An alpha of 0.3 fades the window behind the popup to 30 percent.
        lp.alpha = .3f;
        activity.getWindow().setAttributes(lp);
    }
}
