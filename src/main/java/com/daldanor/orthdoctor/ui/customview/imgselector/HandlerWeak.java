/*
 * Runs on the handler's thread once the image scan sends its message. It closes the progress
 * dialog, then builds the image adapter and the directory popup from the scanned lists.
 */
package com.daldanor.orthdoctor.ui.customview.imgselector;

import android.os.Handler;
import android.os.Message;

final class HandlerWeak extends Handler {

    final ImgSelectorActivity activity;

    HandlerWeak(ImgSelectorActivity activity) {
        super();
        this.activity = activity;
    }

    @Override public void handleMessage(Message msg) {
        activity.progressDialog.dismiss();

        ImgSelectorActivity.initImgAdapter(activity);
        ImgSelectorActivity.initDirPopup(activity);
    }

}
