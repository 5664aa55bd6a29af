/*
 * Closes the image selector when the bound view is clicked, going through the activity's
 * overridden finish.
 */
package com.daldanor.orthdoctor.ui.customview.imgselector;

import android.view.View;

final class BackClickListener implements View.OnClickListener {
    BackClickListener(ImgSelectorActivity activity) {
        this.activity = activity;
    }
    final ImgSelectorActivity activity;

    @Override
    public final void onClick(View view) {
        activity.finish();
    }
}
