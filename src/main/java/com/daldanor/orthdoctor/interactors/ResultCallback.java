/*
 * Turns a server reply into an ActionCallback outcome. Result code 0 calls onSuccess, and any
 * other code calls onError with the reply's own msg.
 */
package com.daldanor.orthdoctor.interactors;

import com.daldanor.orthdoctor.api.ServerResult;
import com.daldanor.orthdoctor.interactors.callback.ActionCallback;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

final class ResultCallback implements Callback<ServerResult<Object>> {
    final MemberInteractorImpl interactor;
    private final ActionCallback listener;

    ResultCallback(MemberInteractorImpl mi, ActionCallback listener) {
        this.interactor = mi;
        this.listener = listener;
    }

    /**
     * The payload is never read; only result and msg decide what the listener sees.
     */
    @Override public void success(ServerResult<Object> result1, Response response) {
        ServerResult result = (ServerResult) result1;

        if (result.result == 0) {
            listener.onSuccess();
        } else {
            listener.onError(result.msg);
        }
    }

    @Override public void failure(RetrofitError error) {
    }
}
