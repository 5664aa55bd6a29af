/*
 * Closes the message-form screen with result code 0, which is Activity.RESULT_CANCELED. setResult
 * comes before finish so the caller receives that code.
 */
package com.daldanor.orthdoctor.chat.ui;

import android.view.View;

final class MessageFormCloseClickListener implements View.OnClickListener {
    private final MessageFormActivity activity;

    MessageFormCloseClickListener(MessageFormActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.setResult(0);
        this.activity.finish();
    }
}
