/*
 * Saves a confirmed remark edit locally. On result code 0 the record found by emrId gets the
 * remark and its pinyin form, is written with update(), and onComplete fires. Non-zero codes show
 * the server message, and network errors show a fixed failure text.
 */
package com.daldanor.orthdoctor.interactors;

import android.text.TextUtils;

import com.daldanor.orthdoctor.api.ServerResult;
import com.daldanor.orthdoctor.bean.greendao.EMR;
import com.daldanor.orthdoctor.interactors.callback.ProgressListener;
import com.daldanor.orthdoctor.util.PinyinConverter;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

final class UpdateRemarkCallback implements Callback<ServerResult<String>> {

  final PatientInteractorImpl interactor;
  private final long emrId;
  private final String remark;
  private final ProgressListener listener;

  UpdateRemarkCallback(PatientInteractorImpl interactor, long emrId, String remark,
      ProgressListener listener) {
    this.interactor = interactor;
    this.emrId = emrId;
    this.remark = remark;
    this.listener = listener;
  }

  @Override
  public final void success(ServerResult<String> result, Response response) {
    if (result.result == 0) {
      EMR emr = interactor.getEmr(emrId);
      // remark and remark_py are kept in step, and the repository's remark search matches either
      // one. A null or empty remark clears both to "", never to null.
      if (!TextUtils.isEmpty(remark)) {
        emr.setRemark(remark);
        emr.setRemark_py(new PinyinConverter().convertToPinyin(remark));
      } else {
        emr.setRemark("");
        emr.setRemark_py("");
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
