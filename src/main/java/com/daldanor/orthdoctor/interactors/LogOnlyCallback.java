/*
 * Receives a reply whose outcome is discarded. failure ignores the error, and success returns with
 * no effect whatever the result code, so neither path touches state or any listener.
 */
package com.daldanor.orthdoctor.interactors;

import com.daldanor.orthdoctor.api.ServerResult;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

final class LogOnlyCallback implements Callback<ServerResult<Object>> {
    final PatientInteractorImpl interactor;

    LogOnlyCallback(PatientInteractorImpl interactor) {
        this.interactor = interactor;
    }

    @Override
    public void failure(RetrofitError error) {
    }

    @Override
    public void success(ServerResult<Object> result, Response response) {
        if (result.result == 0) {
            return;
        }
    }
}
