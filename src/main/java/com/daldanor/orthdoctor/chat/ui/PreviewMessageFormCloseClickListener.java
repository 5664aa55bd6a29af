/*
 * Closes the message-form preview with result code 0, which is Activity.RESULT_CANCELED. setResult
 * comes before finish so MessageFormActivity receives that code.
 */
package com.daldanor.orthdoctor.chat.ui;

import android.view.View;

final class PreviewMessageFormCloseClickListener implements View.OnClickListener {
    private final PreviewMessageFormActivity activity;

    PreviewMessageFormCloseClickListener(PreviewMessageFormActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.setResult(0);
        this.activity.finish();
    }
}
