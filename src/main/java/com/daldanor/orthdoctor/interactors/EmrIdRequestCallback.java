/*
 * Reports the reply to an EMR id request to a ResultListener. A reply with result 0 whose data map
 * yields an emrId passes that id to the listener's onError. A network failure, a non-zero result
 * or an exception while reading the map each end in onSuccess with no argument.
 */
package com.daldanor.orthdoctor.interactors;

import com.daldanor.orthdoctor.api.ServerResult;
import com.daldanor.orthdoctor.interactors.callback.ResultListener;

import java.util.TreeMap;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

final class EmrIdRequestCallback implements Callback<ServerResult<TreeMap<String, String>>> {
    final PatientInteractorImpl interactor;
    private final ResultListener callback;

    EmrIdRequestCallback(PatientInteractorImpl interactor, ResultListener callback) {
        this.interactor = interactor;
        this.callback = callback;
    }

    @Override
    public void failure(RetrofitError error) {
        String message = "err info:" + error.getMessage();
        this.callback.onSuccess();
    }

    @Override
    public void success(ServerResult<TreeMap<String, String>> result, Response response) {
        if (result.result == 0) {
            try {
                // The raw TreeMap cast drops the generic type, so a non-string emrId fails at the
                // String cast and lands in the catch below.
                String emrId = (String) ((TreeMap) result.data).get("emrId");
                this.callback.onError(emrId);
            } catch (Exception e) {
                this.callback.onSuccess();
                e.printStackTrace();
            }
            return;
        }
        this.callback.onSuccess();
    }
}
