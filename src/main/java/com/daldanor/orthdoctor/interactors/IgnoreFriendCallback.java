/*
 * Serves as a Retrofit callback whose answer is not used. Both success and failure return without
 * doing anything, so a request sent with it has no local effect and reports nothing.
 */
package com.daldanor.orthdoctor.interactors;

import com.daldanor.orthdoctor.api.ApplyAddFriendResult;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

final class IgnoreFriendCallback implements Callback<ApplyAddFriendResult> {
    final FriendInteractorImpl interactor;

    IgnoreFriendCallback(FriendInteractorImpl interactor) {
        this.interactor = interactor;
    }

    @Override
    public void failure(RetrofitError error) {
    }

    @Override
    public void success(ApplyAddFriendResult o, Response response) {

    }
}
