/*
 * Contract for a QR screen: load, save a record, and find the newest added record.
 */
package com.daldanor.orthdoctor.presenter;

import com.daldanor.orthdoctor.bean.greendao.EMR;

public interface QRCodePresenter extends BasePresenter {
	void loadData();

	long save(EMR emr);

	void loadNewAddEmr();
}
