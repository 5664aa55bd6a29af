/*
 * Timer task that fires once the single-tap delay ends. On the timer's thread, it sends an empty
 * message to the gallery's doubleTapHandler.
 */
package com.daldanor.orthdoctor.ui.customview.touchgallery.url;

import java.util.TimerTask;

final class DoubleTapTask extends TimerTask {
    final TouchImageView gallery;

    DoubleTapTask(TouchImageView gallery) {
        this.gallery = gallery;
    }

    @Override public void run() {
        gallery.doubleTapHandler.sendEmptyMessage(0);
    }
}
