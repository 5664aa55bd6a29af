/*
 * Handles the dialog that confirms removing a shared record: both buttons close it, and confirm
 * asks the presenter to delete the share only when the network is available.
 */
package com.daldanor.orthdoctor.ui;

import com.daldanor.orthdoctor.R;
import com.daldanor.orthdoctor.bean.greendao.ShareEMR;
import com.daldanor.orthdoctor.ui.customview.TipDialog;
import com.daldanor.orthdoctor.ui.customview.TipDialogCallback;
import com.daldanor.orthdoctor.util.NetworkUtil;

final class ShareEmrTipDialogCallback implements TipDialogCallback {
	final PatientShareListView listView;

	@Override
	public final void onCancel(TipDialog dialog)
	{
		dialog.dismiss();
	}

	@Override
	public final void onConfirm(TipDialog dialog)
	{
		dialog.dismiss();
		// With no network, an error is shown and nothing is removed; otherwise a loading toast
		// appears while deleteShare runs.
		if (!NetworkUtil.isNetworkAvailable(this.listView.context))
			this.listView.showError(this.listView.context.getString(R.string.net_none));
		else {
			this.listView.showToast(this.listView.context.getString(R.string.loading));
			this.listView.presenter.deleteShare(this.emr);
		}
	}

	ShareEmrTipDialogCallback(PatientShareListView patientShareListView, ShareEMR emr)
	{
		this.listView = patientShareListView;
		this.emr = emr;
	}

	private final ShareEMR emr;
}
