package com.daldanor.orthdoctor.interactors;

import com.daldanor.orthdoctor.api.FriendListResult;
import com.daldanor.orthdoctor.interactors.callback.FriendListListener;

import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * After a successful fetch, saves the friend list locally; then, as after a refusal or a failure,
 * reloads it from storage into the listener.
 */
final class FriendListCallback implements Callback<FriendListResult> {
    final FriendInteractorImpl interactor;
    private final long doctorId;
    private final FriendListListener callback;

    FriendListCallback(FriendInteractorImpl interactor, long doctorId, FriendListListener callback) {
        this.interactor = interactor;
        this.doctorId = doctorId;
        this.callback = callback;
    }

    @Override
    public void success(FriendListResult result, Response response) {
        if (result.result == 0) {
            interactor.saveFriends(doctorId, (List) result.data);
        }
        interactor.fetchFriendList(callback);
    }

    @Override
    public void failure(RetrofitError error) {
        interactor.fetchFriendList(callback);
    }
}
