package com.daldanor.orthdoctor.interactors;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Callback for calls whose outcome is not used; success and failure both do nothing.
 */
final class IgnoreFriendCallback implements Callback {
    final FriendInteractorImpl interactor;

    IgnoreFriendCallback(FriendInteractorImpl interactor) {
        this.interactor = interactor;
    }

    @Override
    public void failure(RetrofitError error) {
    }

    @Override
    public void success(Object o, Response response) {

    }
}
