/*
 * Opens the preview for the health tip at a fixed row position. Before it starts
 * PreviewHealTipsActivity for a result with request code 0, it records the tip's title and id on
 * the activity, so they are there when the preview returns.
 */
package com.daldanor.orthdoctor.chat.ui;

import android.content.Intent;
import android.view.View;

import com.daldanor.orthdoctor.bean.resourcedao.HealthTip;

final class HealthTipsOpenClickListener implements View.OnClickListener {
    private int position;
    private final HealthTipsActivity activity;

    public HealthTipsOpenClickListener(HealthTipsActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        HealthTip healthTip = this.activity.adapter.getTip(this.position);
        this.activity.selectedTitle = healthTip.getTitle();
        // The id is stored as the decimal string of its int value, so 42 becomes "42".
        this.activity.selectedId = String.valueOf(healthTip.getId().intValue());
        Intent intent = new Intent(this.activity, PreviewHealTipsActivity.class);
        intent.putExtra("view_url", healthTip.getViewUrl());
        this.activity.startActivityForResult(intent, 0);
    }
}
