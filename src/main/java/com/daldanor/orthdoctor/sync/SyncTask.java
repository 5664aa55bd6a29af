/*
 * Background job that runs a sequence of EmrRepository calls for one user and reports the outcome.
 * onPreExecute takes a partial wake lock and broadcasts PEND, doInBackground runs performSync off
 * the main thread, and onPostExecute clears the running flag, broadcasts END with a code and
 * releases the lock. The running and cancel flags are static and volatile, so every instance and
 * both threads share them, and cancel() needs no task reference. Cancellation is cooperative: the
 * flag is checked between repository calls.
 */
package com.daldanor.orthdoctor.sync;

import android.content.Context;
import android.os.AsyncTask;
import android.os.PowerManager;

import com.daldanor.orthdoctor.interactors.InteractorModule;
import com.daldanor.orthdoctor.interactors.EmrRepository;
import com.daldanor.orthdoctor.util.AppUtils;
import com.daldanor.orthdoctor.util.NetworkUtil;
import com.daldanor.orthdoctor.util.Preferences;

import javax.inject.Inject;

public class SyncTask extends AsyncTask {
	private final String	tag			= "sync";
	/**
	 * Set in performSync and cleared in onPostExecute. SyncService reads it to avoid starting a
	 * second task.
	 */
	private static volatile boolean		running		= false;
	private static volatile boolean		cancelled	= false;
	private Context			context;
	PowerManager.WakeLock	wakeLock	= null;
	private long			userId;
	public int				launchMode	= 100;
	private SyncObservable	syncObservable;
	@Inject
	EmrRepository		patientInteractor;


	public SyncTask(Context context, long userId, int launchMode) {
		this.context = context;
		this.userId = userId;
		this.launchMode = launchMode;
		// Injection fills patientInteractor, so the repository is usable only after this line.
		AppUtils.injectObject(this.context, this, new InteractorModule());
		syncObservable = SyncObservable.getInstance();
		syncObservable.setSyncTask(this);
	}

	public static boolean isRunning() {
		return running;
	}

	public static boolean isSyncCancelled() {
		return cancelled;
	}

	// Result codes: 1 success, 2 failure, 3 cancelled, 4 already running, 5 no network
	private SyncResult performSync() {
		SyncResult result = null;
		boolean done = false;
		// The checks run in order: no network gives 5, an already running sync gives 4, and a
		// pending cancel gives 3.
		if (!NetworkUtil.isNetworkAvailable(context)) {
			result = new SyncResult("END", 5);
		} else if (running) {
			result = new SyncResult("END", 4);
		} else {
			// This is set only inside doInBackground and cleared in onPostExecute, so the
			// "already running" check here sees a task that is still running.
			running = true;
			if (cancelled) {
				result = new SyncResult("END", 3);
			} else {
				try {
					// Locking on the context serialises syncs that share the same context object.
					synchronized (context) {
						boolean patientChanged = patientInteractor.hasEmr(userId);
						if (cancelled) {
							result = new SyncResult("END", 3);
							// Returning here skips the pause and the success check, and
							// onPostExecute still reports 3.
							return result;
						}

						boolean patientSaved = patientInteractor.isEmrSaved(userId);
						if (cancelled) {
							result = new SyncResult("END", 3);
							return result;
						}
						boolean wifiAutoSync = Preferences.isWifiAutoSync(context);
						// Example: automatic mode (100) with the Wi-Fi preference off syncs only
						// when getNetworkType returns 1, while forced mode (101) always syncs.
						boolean syncEr = (launchMode == 101) ||
								(launchMode == 100 && wifiAutoSync) ||
								(launchMode == 100 && !wifiAutoSync &&
										NetworkUtil.getNetworkType(context) == 1);
						// When syncEr is false, hasCourses is not called and courseChanged counts
						// as true, so skipping that step does not fail the sync.
						boolean courseChanged = !syncEr || patientInteractor.hasCourses(userId);
						if (cancelled) {
							result = new SyncResult("END", 3);
							return result;
						}

						boolean courseSaved = patientInteractor.isEmrShared(userId);
						if (cancelled) {
							result = new SyncResult("END", 3);
							return result;
						}
						patientInteractor.clearEmrs();

						// Success needs all four values true. Any exception leaves done false and
						// yields code 2.
						done = patientChanged && patientSaved && courseChanged && courseSaved;
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
				try {
					if (!cancelled) {
						Thread.sleep(300); // Short pause before reporting the result
					}
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
				if (done) {
					result = new SyncResult("END", 1);
				} else {
					result = new SyncResult("END", 2);
				}
			}
		}
		return result;

	}

	public static void cancel() {
		cancelled = true;
	}

	@Override
	protected Object doInBackground(Object... params) {
		return performSync();
	}

	@Override
	protected void onPostExecute(Object result2) {
		SyncResult result = (SyncResult) result2;
		super.onPostExecute(result);
		// A cancel that arrives after performSync has returned still turns the reported code into
		// 3.
		if (cancelled) {
			result.result = 3;
		}
		// Clearing the flag before notifying lets SyncService start a later task.
		running = false;
		syncObservable.notifyChange(result);
		if (wakeLock != null) {
			wakeLock.release();
			wakeLock = null;
		}
	}

	@Override
	protected void onPreExecute() {
		super.onPreExecute();
		PowerManager powerManager = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
		// A partial wake lock keeps the CPU running with the screen off until onPostExecute
		// releases it.
		wakeLock = powerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, tag);
		wakeLock.acquire();
		// The cancel flag is reset only when no sync is running, so a pending cancel of a running
		// task is kept.
		if (!running) {
			cancelled = false;
		}
		// PEND reaches observers before doInBackground starts, and both handlers ignore it.
		SyncResult result = new SyncResult("PEND");
		syncObservable.notifyChange(result);
	}
}
