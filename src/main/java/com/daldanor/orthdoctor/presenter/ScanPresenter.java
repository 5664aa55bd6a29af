/*
 * Declares EMR lookup and saving, scanning, and QR display for a scan screen.
 */
package com.daldanor.orthdoctor.presenter;

import com.daldanor.orthdoctor.bean.greendao.EMR;

public interface ScanPresenter extends Presenter {
	EMR findEmr(long id);
	void startScan();

	void showQrCode();

	long save(EMR emr);
}
