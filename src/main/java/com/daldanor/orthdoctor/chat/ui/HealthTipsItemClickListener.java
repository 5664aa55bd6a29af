/*
 * Forwards a tapped row position in the health-tips list to the activity's onItemClick. The
 * AdapterView, row view and id are dropped, so the activity works from the position alone.
 */
package com.daldanor.orthdoctor.chat.ui;

import android.view.View;
import android.widget.AdapterView;

final class HealthTipsItemClickListener implements AdapterView.OnItemClickListener {
    final HealthTipsActivity$$ViewBinder binder;
    private final HealthTipsActivity activity;

    HealthTipsItemClickListener(HealthTipsActivity$$ViewBinder binder, HealthTipsActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        this.activity.onItemClick(position);
    }
}
