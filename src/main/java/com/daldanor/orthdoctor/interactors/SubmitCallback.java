/*
 * Maps a submit reply onto an ActionCallback. Result code 0 calls onSuccess, and any other code
 * calls onError.
 */
package com.daldanor.orthdoctor.interactors;

import com.daldanor.orthdoctor.api.ServerResult;
import com.daldanor.orthdoctor.interactors.callback.ActionCallback;

import java.util.TreeMap;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * 提交回调
 */
final class SubmitCallback implements Callback<ServerResult<TreeMap<String, String>>> {
    final MemberInteractorImpl interactor;
    private final ActionCallback listener;

    SubmitCallback(MemberInteractorImpl mi, ActionCallback listener) {
        this.interactor = mi;
        this.listener = listener;
    }

    /**
     * The TreeMap payload is not read; only the result code matters.
     */
    @Override public void success(ServerResult<TreeMap<String, String>> result1, Response response) {
        ServerResult result = (ServerResult) result1;
        if (result.result == 0) {
            listener.onSuccess();
        } else {
            // A fixed text meaning "submit failed" is passed instead of the server's msg.
            listener.onError("提交失败");
        }
    }

    @Override public void failure(RetrofitError error) {
    }
}
