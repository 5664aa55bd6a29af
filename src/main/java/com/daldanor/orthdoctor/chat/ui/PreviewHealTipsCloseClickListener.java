/*
 * Closes the health-tip preview with result code 0, which is Activity.RESULT_CANCELED. setResult
 * comes before finish so HealthTipsActivity receives that code.
 */
package com.daldanor.orthdoctor.chat.ui;

import android.view.View;

final class PreviewHealTipsCloseClickListener implements View.OnClickListener {
    private final PreviewHealTipsActivity activity;

    PreviewHealTipsCloseClickListener(PreviewHealTipsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.setResult(0);
        this.activity.finish();
    }
}
