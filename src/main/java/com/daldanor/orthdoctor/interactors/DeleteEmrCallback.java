/*
 * Handles the server's reply to deleting an EMR. On result code 0 it removes the record, its
 * courses and their images locally inside one DAO-session transaction, then reports the record to
 * the listener. Any other outcome only asks the listener to refresh.
 */
package com.daldanor.orthdoctor.interactors;

import com.daldanor.orthdoctor.api.ServerResult;
import com.daldanor.orthdoctor.bean.greendao.DaoSession;
import com.daldanor.orthdoctor.bean.greendao.EMR;
import com.daldanor.orthdoctor.interactors.callback.EmrActionListener;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

final class DeleteEmrCallback implements Callback<ServerResult<Object>> {

  final PatientInteractorImpl interactor;
  private final EmrActionListener listener;
  private final EMR emr;
  /**
   * Passed to the transaction, which looks up only this doctor's courses for the record.
   */
  private final long doctorId;

  DeleteEmrCallback(PatientInteractorImpl interactor, EmrActionListener listener, EMR emr, long doctorId) {
    this.interactor = interactor;
    this.listener = listener;
    this.emr = emr;
    this.doctorId = doctorId;
  }

  @Override
  public final void success(ServerResult<Object> result, Response response) {
    if (result.result == 0) {
      DaoSession session = (DaoSession) interactor.emrDao.getSession();
      try {
        // callInTx runs DeleteEmrTransaction in one database transaction, so the image, course and
        // record deletes are applied together or not at all.
        session.callInTx(new DeleteEmrTransaction(this, doctorId, emr));
      } catch (Exception e) {
        e.printStackTrace();
      }
      listener.onEmrUpdated(emr);
    } else {
      // onSuccess (the list refresh) is sent for a non-zero result code and for network errors.
      listener.onSuccess();
    }
  }

  @Override
  public final void failure(RetrofitError error) {
    listener.onSuccess();
  }
}
