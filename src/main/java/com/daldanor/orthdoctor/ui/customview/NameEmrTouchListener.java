/*
 * Touch listener built by the name/EMR edit dialog's view binder that passes each touch on its
 * view to onEmrAgeTouch and returns that method's consumed flag.
 */
package com.daldanor.orthdoctor.ui.customview;

import android.view.MotionEvent;
import android.view.View;

final class NameEmrTouchListener implements View.OnTouchListener {
    final NameAndEmrNoEditedDialog$$ViewBinder binder;
    private final NameAndEmrNoEditedDialog target;

    NameEmrTouchListener(NameAndEmrNoEditedDialog$$ViewBinder binder, NameAndEmrNoEditedDialog target) {
      this.binder = binder;
      this.target = target;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        return target.onEmrAgeTouch(v, event);
    }
}
