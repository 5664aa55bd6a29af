/*
 * Modal progress dialog that starts a forced sync and closes itself when the sync ends. The
 * constructor starts SyncService with LAUNCH 101 and registers with SyncObservable. update hands
 * each SyncResult as a message to SyncDialogHandler, which unregisters the dialog, dismisses it
 * and shows the outcome. The cancel button sets the task's cancel flag, calls any Cancelable
 * listener and dismisses at once.
 */
package com.daldanor.orthdoctor.sync;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.daldanor.orthdoctor.R;

import java.util.Observable;
import java.util.Observer;

public class SyncProgressDialog extends Dialog implements Observer {
	private String			tag	= SyncProgressDialog.class.getSimpleName();
	SyncObservable			syncObservable;
	@Bind(R.id.progressbar)
	ProgressBar				progressbar;
	@Bind(R.id.btn_cancel)
	TextView				cancel;
	@Bind(R.id.tv_content)
	TextView				tv_content;
	Context					context;
	private Handler			handler	= new SyncDialogHandler(this);
	private Cancelable		cancelListener;

	public SyncProgressDialog(Context context) {
		super(context, R.style.dialog);
		setContentView(R.layout.sync_dialog_view);
		setCanceledOnTouchOutside(false);
		this.context = context;
		// Binding must follow setContentView, because the views are looked up in the content just
		// set.
		ButterKnife.bind(this);
		Intent intent = new Intent(this.context, SyncService.class);
		intent.putExtra("LAUNCH", 101);
		this.context.startService(intent);
		syncObservable = SyncObservable.getInstance();
		syncObservable.addObserver(this);
	}

	public final void setCancelListener(Cancelable cancelListener) {
		this.cancelListener = cancelListener;
	}

	public final void setContent(String text) {
		tv_content.setText(text);
	}

	@OnClick(R.id.btn_cancel)
	public void onCancelClicked() {
		// Only the flag is set here. The dialog closes without waiting for the task and stays
		// registered until the handler sees END.
		SyncObservable.cancelSync();
		if (cancelListener != null) {
			cancelListener.cancel();
		}
		dismiss();
	}

	@Override
	public void update(Observable observable, Object o) {
		if (o instanceof SyncResult) {
			SyncResult result = (SyncResult) o;
			Message msg = Message.obtain();
			msg.what = 0;
			msg.obj = (Object) result;
			// Posting to the handler defers dismissal and toasts to the handler's looper instead
			// of running them inside notifyObservers.
			handler.sendMessage(msg);
		}
	}
}
