/*
 * Unbound service that starts a SyncTask on request and stops itself when the task reports END.
 * Each start intent may carry CONTROL, to cancel or stop, and LAUNCH, to choose automatic (100) or
 * forced (101) sync. Observed results go through SyncServiceHandler, which unregisters the service
 * and calls stopSelf.
 */
package com.daldanor.orthdoctor.sync;

import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.text.TextUtils;

import com.daldanor.orthdoctor.util.Preferences;

import java.util.Observable;
import java.util.Observer;

public class SyncService extends Service implements Observer {
	private final String	tag				= "sync";
	private int				control;
	// 100: automatic sync, 101: forced sync
	private int				launchMode		= 100;
	private Handler			handler			= new SyncServiceHandler(this);
	SyncObservable			syncObservable;

	public SyncService() {
	}

	@Override
	public IBinder onBind(Intent arg0) {
		return null;
	}

	@Override
	public void onCreate() {
		super.onCreate();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {

		if (intent != null) {
			control = intent.getIntExtra("CONTROL", 0);
			launchMode = intent.getIntExtra("LAUNCH", 100);
			// 200: cancel the running sync, 201: stop the service
			if (control == 200) {
				SyncTask.cancel();
			} else if (control == 201) {
				stopSelf();
			} else {
				// Without a stored user id there is nothing to sync, so the service stops. A
				// non-numeric id makes Long.parseLong throw NumberFormatException.
				String token = Preferences.getUserId(this);
				if (TextUtils.isEmpty(token)) {
					stopSelf();
				} else if (!SyncTask.isRunning()) {
					SyncTask task = new SyncTask(this, Long.parseLong(token), launchMode);
					syncObservable = SyncObservable.getInstance();
					// The service observes only after starting a task, and the handler removes it
					// on END.
					syncObservable.addObserver(this);
					task.execute();
				}
			}
		}
		return super.onStartCommand(intent, flags, startId);
	}

	@Override
	public void update(Observable observable, Object o) {
		if (o instanceof SyncResult) {
			SyncResult result = (SyncResult) o;
			Message msg = Message.obtain();
			msg.what = 0;
			msg.obj = (Object) result;
			handler.sendMessage(msg);
		}
	}
}
