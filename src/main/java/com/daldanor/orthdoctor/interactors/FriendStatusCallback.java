/*
 * Applies a friend-status change from the server. On result 0 the stored friend for this doctor
 * and friend id gets the returned status and is updated, then success is signalled. Other results
 * and transport failures report a message through the ActionCallback.
 */
package com.daldanor.orthdoctor.interactors;

import com.daldanor.orthdoctor.api.FriendResult;
import com.daldanor.orthdoctor.bean.greendao.Friend;
import com.daldanor.orthdoctor.interactors.callback.ActionCallback;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

final class FriendStatusCallback implements Callback<FriendResult> {
    final FriendInteractorImpl interactor;
    private final long doctorId;
    private final long friendId;
    private final ActionCallback callback;

    FriendStatusCallback(FriendInteractorImpl interactor, long doctorId, long friendId, ActionCallback callback) {
        this.interactor = interactor;
        this.doctorId = doctorId;
        this.friendId = friendId;
        this.callback = callback;
    }
    @Override
    public void success(FriendResult result, Response response) {
        if (result.result == 0) {
            FriendResult.Tmp tmp = result.data;
            Friend friend = interactor.friendDao.getFriend(doctorId, friendId);
            // When no local row exists, the status is saved nowhere, but the call still reports
            // success.
            if (friend != null) {
                friend.setStatus(tmp.status);
                interactor.friendDao.update(friend);
            }
            callback.onSuccess();
        } else {
            callback.onError(result.msg);
        }
    }

    @Override
    public void failure(RetrofitError error) {
        callback.onError(error.getMessage());
    }
}
