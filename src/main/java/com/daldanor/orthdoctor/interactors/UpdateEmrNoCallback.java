/*
 * Stores a confirmed EMR number change locally. On result code 0 the record found by emrId gets
 * the new number, is saved with update(), and onComplete fires. A non-zero code shows the server
 * message, and a network failure shows a fixed failure text.
 */
package com.daldanor.orthdoctor.interactors;

import android.text.TextUtils;

import com.daldanor.orthdoctor.api.ServerResult;
import com.daldanor.orthdoctor.bean.greendao.EMR;
import com.daldanor.orthdoctor.interactors.callback.ProgressListener;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

final class UpdateEmrNoCallback implements Callback<ServerResult<String>> {

  final PatientInteractorImpl interactor;
  private final long emrId;
  private final String emrNo;
  private final ProgressListener listener;

  UpdateEmrNoCallback(PatientInteractorImpl interactor, long emrId, String emrNo,
      ProgressListener listener) {
    this.interactor = interactor;
    this.emrId = emrId;
    this.emrNo = emrNo;
    this.listener = listener;
  }

  @Override
  public final void success(ServerResult<String> result, Response response) {
    if (result.result == 0) {
      EMR emr = interactor.getEmr(emrId);
      // A null or empty number is stored as "", so a cleared field ends up empty rather than null.
      if (!TextUtils.isEmpty(emrNo)) {
        emr.setEmrNo(emrNo);
      } else {
        emr.setEmrNo("");
      }
      emr.update();
      listener.onComplete();
    } else {
      listener.showMessage(result.msg);
    }
  }

  @Override
  public final void failure(RetrofitError error) {
    listener.showMessage("修改失败");
  }
}
