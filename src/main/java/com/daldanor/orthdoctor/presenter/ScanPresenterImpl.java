/*
 * Connects a scan screen to the EMR repository and the current doctor. startScan asks the
 * repository for an EMR detail, and the result arrives in onEmrSaved. The edit form opens only for
 * a returned record missing a real name or a position. Every other outcome, including onSuccess,
 * shows the same not-found message. findEmr and save call the repository synchronously.
 */
package com.daldanor.orthdoctor.presenter;

import com.daldanor.orthdoctor.bean.greendao.Doctor;
import com.daldanor.orthdoctor.bean.greendao.EMR;
import com.daldanor.orthdoctor.interactors.DoctorInteractor;
import com.daldanor.orthdoctor.interactors.EmrRepository;
import com.daldanor.orthdoctor.interactors.callback.EmrSaveCallback;
import com.daldanor.orthdoctor.view.EmrEditView;

public final class ScanPresenterImpl implements EmrSaveCallback, ScanPresenter{
	EmrRepository interactor;
	EmrEditView view;
	DoctorInteractor scanInteractor;

	public ScanPresenterImpl(EmrEditView emrEdit, DoctorInteractor scanInteractor, EmrRepository interactor) {
		this.interactor = interactor;
		this.scanInteractor = scanInteractor;
		view = emrEdit;
	}

	@Override
	public final EMR findEmr(long id) {
		return interactor.getEmr(id);
	}

	@Override
	public final void onSuccess() {
		view.hideLoading();
		view.showError("未发现扫码成功的患者");
	}

	@Override
	public final void onEmrSaved(EMR emr) {
		view.hideLoading();
		if (emr == null){
			view.showError("未发现扫码成功的患者");
		}else{
			// A record with both real name and position already set is treated like no result.
			if (emr.getRealname() != null && emr.getPosition() != null) {
				view.showError("未发现扫码成功的患者");
			} else {
				view.showEmrEdit(emr);
			}
		}
	}

	@Override
	public final void showQrCode() {
		Doctor currentDoctor = scanInteractor.getCurrentDoctor();
		// The doctor's QR URL is written into the view through setEmrNo.
		view.setEmrNo(currentDoctor.getQrUrl());
	}

	@Override
	public final void startScan() {
		view.showToast("正在处理...");
		interactor.loadEmrDetail(this);
	}

	@Override
	public final long save(EMR emr) {
		return interactor.insertEmr(emr);
	}
}
