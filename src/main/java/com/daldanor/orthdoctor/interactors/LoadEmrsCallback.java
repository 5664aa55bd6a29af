/*
 * Handles the download of the full EMR list. On result code 0 it clears the need-request flag and
 * writes the records for patientId through callInEmrTx. It then empties the shared diagnosis and
 * part filter names and re-reads the local list. A non-zero code, or a failure while a network is
 * available, still re-reads the local list, so the listener receives the cached records.
 */
package com.daldanor.orthdoctor.interactors;

import com.daldanor.orthdoctor.api.EmrsResult;
import com.daldanor.orthdoctor.bean.EMRAction;
import com.daldanor.orthdoctor.interactors.callback.EmrListListener;
import com.daldanor.orthdoctor.util.EmrFilterOptions;
import com.daldanor.orthdoctor.util.NetworkUtil;
import com.daldanor.orthdoctor.util.Preferences;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

final class LoadEmrsCallback implements Callback<EmrsResult> {

  final PatientInteractorImpl interactor;
  private final long patientId;
  private final EMRAction action;
  private final EmrListListener listener;

  LoadEmrsCallback(PatientInteractorImpl interactor, long patientId, EMRAction action,
      EmrListListener listener) {
    this.interactor = interactor;
    this.patientId = patientId;
    this.action = action;
    this.listener = listener;
  }

  @Override
  public final void success(EmrsResult result, Response response) {
    if (result.result == 0) {
      // The flag is cleared only on success, so a failed download leaves it unchanged.
      Preferences.setNeedRequestEmrs(interactor.app, false);
      PatientInteractorImpl.callInEmrTx(interactor, patientId, result.data);
      // The filter names are cleared before the re-read, so names from records that the download
      // replaced are not kept.
      EmrFilterOptions.diagnosisNames.clear();
      EmrFilterOptions.partNames.clear();
      interactor.refreshEmrs(true, action, listener);
    } else {
      interactor.refreshEmrs(true, action, listener);
    }
  }

  @Override
  public final void failure(RetrofitError error) {
    // The error reaches the listener only when there is no network; other failures show the local cache.
    if (!NetworkUtil.isNetworkAvailable(interactor.app)) {
      listener.onError("网络未连接，请检查");
    } else {
      interactor.refreshEmrs(true, action, listener);
    }
  }
}
