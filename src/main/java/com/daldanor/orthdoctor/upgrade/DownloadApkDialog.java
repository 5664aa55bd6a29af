/*
 * Shows a download's version in its title and its progress as a bar and a percent label. A tap on
 * cancel goes to the listener set afterwards, and a forced download hides the cancel button.
 */
package com.daldanor.orthdoctor.upgrade;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.daldanor.orthdoctor.R;

/**
 * Shows the progress of an APK download; a forced update can't be cancelled.
 */
final class DownloadApkDialog extends Dialog implements View.OnClickListener {
	private final ProgressBar progressBar;
	private final TextView progressText;
	private DownloadApkDialogListener listener;

	DownloadApkDialog(Context context, String version, boolean force) {
		super(context, R.style.dialog);
		setContentView(R.layout.download_apk_dialog);
		((TextView) findViewById(R.id.tv_title)).setText(context.getString(R.string.downloading_version, version));
		progressBar = (ProgressBar) findViewById(R.id.progressbar);
		progressText = (TextView) findViewById(R.id.tv_progress);
		View cancel = findViewById(R.id.btn_cancel);
		// When forced, the cancel button is hidden, so no cancel reaches the listener.
		cancel.setVisibility(force ? View.GONE : View.VISIBLE);
		cancel.setOnClickListener(this);
	}

	void setListener(DownloadApkDialogListener listener) {
		this.listener = listener;
	}

	void setProgress(int progress) {
		progressBar.setProgress(progress);
		// One value feeds both: 42 puts the bar at 42 and the label at "42%".
		progressText.setText(progress + "%");
	}

	@Override
	public void onClick(View v) {
		if (listener != null) listener.cancel(this);
	}
}
