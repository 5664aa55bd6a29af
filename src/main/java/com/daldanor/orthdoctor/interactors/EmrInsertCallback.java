/*
 * Finishes saving a new EMR once the server accepts it. On result 0, the month the server returned
 * is set on the EMR and the record is written to the local EMR table. The row key from that write
 * is stored back before onEmrSaved receives the server message and the record. A non-zero result
 * or a network failure goes to onError with the server message or the error's message.
 */
package com.daldanor.orthdoctor.interactors;

import com.daldanor.orthdoctor.api.ServerResult;
import com.daldanor.orthdoctor.bean.greendao.EMR;
import com.daldanor.orthdoctor.interactors.callback.EmrSaveListener;

import java.util.TreeMap;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

final class EmrInsertCallback implements Callback<ServerResult<TreeMap<String, String>>> {
    final PatientInteractorImpl interactor;
    private final EMR emr;
    private final EmrSaveListener callback;

    EmrInsertCallback(PatientInteractorImpl interactor, EMR emr, EmrSaveListener callback) {
        this.interactor = interactor;
        this.emr = emr;
        this.callback = callback;
    }

    @Override
    public void failure(RetrofitError error) {
        this.callback.onError(error.getMessage());
    }

    @Override
    public void success(ServerResult<TreeMap<String, String>> result, Response response) {
        if (result.result == 0) {
            String month = (String) ((TreeMap) result.data).get("month");
            this.emr.setMonth(month);
            // insertOrReplace returns the row key, which becomes localId; because month is set
            // first, the stored row already carries it.
            long localId = interactor.emrDao.insertOrReplace(this.emr);
            this.emr.setLocalId(localId);
            this.callback.onEmrSaved(result.msg, this.emr);
            return;
        }
        this.callback.onError(result.msg);
    }
}
