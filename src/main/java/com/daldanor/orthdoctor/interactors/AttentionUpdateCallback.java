/*
 * Finishes an attention change for one medical record. Once the server answers with result 0, the
 * EMR is fetched by id, given the new attention value and updated through the EMR DAO, and the
 * listener's progress is set to that value. A refusal shows the server's message, and a transport
 * failure shows a fixed message.
 */
package com.daldanor.orthdoctor.interactors;

import com.daldanor.orthdoctor.api.ServerResult;
import com.daldanor.orthdoctor.bean.greendao.EMR;
import com.daldanor.orthdoctor.interactors.callback.ProgressListener;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

final class AttentionUpdateCallback implements Callback<ServerResult<String>> {
    final PatientInteractorImpl interactor;
    private final long emrId;
    private final int attention;
    private final ProgressListener callback;

    AttentionUpdateCallback(PatientInteractorImpl interactor, long emrId, int attention, ProgressListener callback) {
        this.interactor = interactor;
        this.emrId = emrId;
        this.attention = attention;
        this.callback = callback;
    }

    @Override
    public void success(ServerResult<String> o, Response response) {
        ServerResult result = (ServerResult) o;
        if (result.result == 0) {
            EMR emr = interactor.getEmr(emrId);
            emr.setAttention(attention);
            interactor.emrDao.update(emr);
            // Progress mirrors the value just stored; for example, attention 3 sets progress 3.
            callback.setProgress(attention);
        } else {
            callback.showMessage(result.msg);
        }
    }

    @Override
    public void failure(RetrofitError error) {
        String message = "updateAttention \t" + error.getMessage();
        callback.showMessage("修改失败");
    }
}
