/*
 * Shows the doctor's QR link, saves records locally, and after a scan asks the repository for the
 * most recently added record. loadNewAddEmr shows progress, and onSuccess or onFailure hides it. A
 * record is passed to goNext only when it looks newly added.
 */
package com.daldanor.orthdoctor.presenter;

import com.daldanor.orthdoctor.bean.greendao.Doctor;
import com.daldanor.orthdoctor.bean.greendao.EMR;
import com.daldanor.orthdoctor.interactors.DoctorInteractor;
import com.daldanor.orthdoctor.interactors.EmrRepository;
import com.daldanor.orthdoctor.interactors.listener.onLoadLastAddEmrListener;
import com.daldanor.orthdoctor.view.IQRView;

public class QRCodePresenterImpl implements QRCodePresenter,
		onLoadLastAddEmrListener {

	IQRView view;
	DoctorInteractor interactor;
	EmrRepository patientInteractor;

	public QRCodePresenterImpl(IQRView view, DoctorInteractor interactor,
			EmrRepository patientInteractor) {
		super();
		this.patientInteractor = patientInteractor;
		this.interactor = interactor;
		this.view = view;
	}

	@Override
	public void loadData() {
		// getDoctorInfo returns directly, so the QR link reaches the view within this call.
		Doctor doctor = interactor.getDoctorInfo();
		view.initView(doctor.getQrUrl());
	}

	@Override
	public long save(EMR emr) {
		// Returns the repository's long result unchanged.
		return patientInteractor.addLocalPatient(emr);
	}

	@Override
	public void loadNewAddEmr() {
		view.showProgress("正在处理...");
		patientInteractor.loadLastAddEmr(this);
	}

	@Override
	public void onSuccess(EMR emr) {
		view.hideProgress();

		// A record counts as new when its name or position is still null; for example, a name with
		// a null position still goes to goNext.
		if (emr == null) {
			// 扫描成功，但是没有发现新添加的
			view.showMessage("未发现扫码成功的患者");
		} else {
			// 已填写姓名和部位的不是新扫码添加的患者
			if ((emr.getRealname() != null) && (emr.getPosition() != null)) {
				view.showMessage("未发现扫码成功的患者");
			} else {
				view.goNext(emr);
			}
		}
	}

	@Override
	public void onFailure(String msg) {
		// Shows the same message as finding no new record, and the repository's message is not
		// used.
		view.hideProgress();
		view.showMessage("未发现扫码成功的患者");
	}
}
