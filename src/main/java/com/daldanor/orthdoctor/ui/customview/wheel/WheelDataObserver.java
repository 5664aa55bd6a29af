/*
 * Forwards adapter data-set notifications to its WheelView: a change invalidates the wheel with
 * false, and an invalidation with true.
 */
package com.daldanor.orthdoctor.ui.customview.wheel;

import android.database.DataSetObserver;

final class WheelDataObserver extends DataSetObserver {

    final WheelView wheelView;

    WheelDataObserver(WheelView wv) {
        wheelView = wv;
    }

    @Override
    public final void onChanged() {
        wheelView.invalidateWheel(false);
    }

    @Override
    public final void onInvalidated() {
        wheelView.invalidateWheel(true);
    }
}
