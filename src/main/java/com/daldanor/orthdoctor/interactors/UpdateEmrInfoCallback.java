/*
 * Applies a confirmed name and month edit to the local EMR. On result code 0 it loads the record
 * by emrId, changes it, saves it with update() and calls onComplete. Otherwise the server message,
 * or a fixed failure text for network errors, goes to showMessage.
 */
package com.daldanor.orthdoctor.interactors;

import android.text.TextUtils;

import com.daldanor.orthdoctor.api.ServerResult;
import com.daldanor.orthdoctor.bean.greendao.EMR;
import com.daldanor.orthdoctor.interactors.callback.ProgressListener;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

final class UpdateEmrInfoCallback implements Callback<ServerResult<String>> {

  final PatientInteractorImpl interactor;
  private final long emrId;
  private final String realname;
  private final int month;
  private final ProgressListener listener;

  UpdateEmrInfoCallback(PatientInteractorImpl interactor, long emrId, String realname, int month,
      ProgressListener listener) {
    this.interactor = interactor;
    this.emrId = emrId;
    this.realname = realname;
    this.month = month;
    this.listener = listener;
  }

  @Override
  public final void success(ServerResult<String> result, Response response) {
    if (result.result == 0) {
      EMR currEmr = interactor.getEmr(emrId);
      // A null or empty name leaves the stored name unchanged, while the month is always written
      // as text, so 6 becomes "6".
      if (!TextUtils.isEmpty(realname)) currEmr.setRealname(realname);
      currEmr.setMonth(new StringBuilder(String.valueOf(month)).toString());
      // The local change is made only after the server has confirmed, so a rejected edit leaves
      // the record untouched.
      currEmr.update();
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
