/*
 * Shows a title and message taken from the launching intent and reports the choice back through
 * the activity result. Cancel finishes without setting a result, so the caller gets Android's
 * default cancelled result.
 */
package com.daldanor.orthdoctor.chat.customview;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.daldanor.orthdoctor.R;

/**
 * A question as a dialog screen (extras title, content, cancel, position): OK returns RESULT_OK
 * with the position it was given.
 */
public class AlertDialog extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.alert_dialog);
        ((TextView) findViewById(R.id.tv_title)).setText(getIntent().getStringExtra("title"));
        ((TextView) findViewById(R.id.message)).setText(getIntent().getStringExtra("content"));
        // The cancel button shows only when the cancel extra is true. A caller that leaves the
        // extra out gets a dialog with OK alone.
        findViewById(R.id.btn_cancel).setVisibility(getIntent().getBooleanExtra("cancel", false) ? View.VISIBLE : View.GONE);
    }

    public void ok(View view) {
        // If the caller passed no position, -1 comes back.
        setResult(RESULT_OK, new Intent().putExtra("position", getIntent().getIntExtra("position", -1)));
        finish();
    }

    public void cancel(View view) {
        finish();
    }
}
