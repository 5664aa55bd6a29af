/*
 * Posted to the UI thread by QRCommandEventListener, it leaves the QR screen for the index screen
 * and picks whether the received record opens in the add-patient view or the detail view.
 */
package com.daldanor.orthdoctor.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.daldanor.orthdoctor.bean.greendao.EMR;

final class EmrOpenRunnable implements Runnable {
	final QRCommandEventListener owner;

	@Override
	public final void run()
	{
		// Stops chat events from reaching the activity's listener before the next screen starts
		// and this one finishes.
		this.owner.activity.chatManager.unregisterEventListener(this.owner.activity.eventListener);
		Intent intent = new Intent(this.owner.activity, IndexActivity.class);
		Bundle bundle = new Bundle();
		bundle.putString("from", "我的患者");
		String realname = this.emr.getRealname();
		String diagnosis = this.emr.getDiagnosis();
		// isNew is unboxed here, so it must not be null. A new record, or one missing a name or
		// diagnosis, goes to AddPatient with the whole record serialized; any other goes to
		// PatientDetail with only its id and type.
		if ((this.isNew) || (TextUtils.isEmpty(realname)) || (TextUtils.isEmpty(diagnosis))){
			bundle.putSerializable("emr", this.emr);
			bundle.putLong("emrId", this.emr.getId());
			bundle.putInt("type", this.emr.getType());
			bundle.putString("to", "AddPatient");
		} else {
			bundle.putLong("emrId", this.emr.getId());
			bundle.putInt("type", this.emr.getType());
			bundle.putString("to", "PatientDetail");
		}
		intent.putExtras(bundle);
		this.owner.activity.startActivity(intent);
		this.owner.activity.finish();
	}

	EmrOpenRunnable(QRCommandEventListener commandListener, EMR emr, Boolean isNew)
	{
		this.owner = commandListener;
		this.emr = emr;
		this.isNew = isNew;
	}

	private final EMR emr;
	private final Boolean isNew;
}
