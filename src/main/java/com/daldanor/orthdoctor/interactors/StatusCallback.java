/*
 * Reports the outcome of a status request to an ActionCallback. Result code 0 calls onSuccess;
 * otherwise onError gets the reply's msg.
 */
package com.daldanor.orthdoctor.interactors;

import com.daldanor.orthdoctor.api.ServerResult;
import com.daldanor.orthdoctor.interactors.callback.ActionCallback;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

final class StatusCallback implements Callback<ServerResult<Object>> {
    final MemberInteractorImpl interactor;
    private final ActionCallback listener;

    StatusCallback(MemberInteractorImpl mi, ActionCallback listener) {
        this.interactor = mi;
        this.listener = listener;
    }

    /**
     * Only the result code and msg are read; the payload is not used.
     */
    @Override public void success(ServerResult<Object> result1, Response response) {
        ServerResult result = (ServerResult) result1;

        if (result.result == 0) {
            listener.onSuccess();
        } else {
            listener.onError(result.msg);
        }
    }

    /**
     * Network failures reach the listener as an error too.
     */
    @Override public void failure(RetrofitError error) {
        // The listener receives the error's message text, not its toString form.
        listener.onError(error.getMessage());
    }
}
