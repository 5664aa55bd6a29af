/*
 * Listens for chat command messages on the QR screen, each carrying a patient record as JSON plus
 * an isNew flag. It merges the record with any local copy, then passes it to EmrOpenRunnable on
 * the UI thread to open the matching screen.
 */
package com.daldanor.orthdoctor.ui;

import com.easemob.EMEventListener;
import com.easemob.EMNotifierEvent;
import com.easemob.chat.EMMessage;
import com.google.gson.Gson;
import com.daldanor.orthdoctor.bean.greendao.EMR;

final class QRCommandEventListener implements EMEventListener {
	final QRActivity activity;

	/**
	 * Synchronized, so events that arrive together are merged one at a time; other event types and
	 * non-command messages are ignored.
	 */
	@Override
	public final synchronized void onEvent(EMNotifierEvent event)
	{
		if (event.getEvent() == EMNotifierEvent.Event.EventNewCMDMessage){
			EMMessage msg = (EMMessage) event.getData();

			try {
				if (msg.getType() == EMMessage.Type.CMD) {
					Gson gson = new Gson();
					Boolean isNew = msg.getBooleanAttribute("isNew");
					String emrJson = msg.getStringAttribute("emr");
					EMR emr = (EMR) gson.fromJson(emrJson, new EmrTypeToken(this).getType());

					//本地没有该患者档案则保存，否则沿用本地档案的姓名和诊断
					EMR oldEmr = this.activity.presenter.findEmr(emr.getId());
					// save returns the local id that the new record takes. For a known record,
					// every field except the kept local id, names and diagnoses comes from the
					// message.
					if (oldEmr == null) {
						emr.setLocalId(this.activity.presenter.save(emr));
					} else {
						emr.setLocalId(oldEmr.getLocalId());
						emr.setRealname(oldEmr.getRealname());
						emr.setRealname_pinyin(oldEmr.getRealname_pinyin());
						emr.setDiagnosis(oldEmr.getDiagnosis());
						emr.setDiagnosis_pinyin(oldEmr.getDiagnosis_pinyin());
					}
					this.activity.runOnUiThread(new EmrOpenRunnable(this, emr, isNew));
				}
			} catch (Exception e) {
				// Any failure while reading attributes, parsing or storing is printed and the
				// message dropped, so no screen opens.
				e.printStackTrace();
			}
		}
	}

	QRCommandEventListener(QRActivity qrActivity)
	{
		this.activity = qrActivity;
	}
}
