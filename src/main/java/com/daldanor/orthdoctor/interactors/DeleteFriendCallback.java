/*
 * Completes a friend deletion after the server accepts it. The chat conversation keyed by the
 * friend's id as text is deleted, then the friend's User row and the doctor–friend row are removed
 * locally and success is signalled. A refusal or a transport failure reports the message instead.
 */
package com.daldanor.orthdoctor.interactors;

import com.easemob.chat.EMChatManager;
import com.daldanor.orthdoctor.api.ServerResult;
import com.daldanor.orthdoctor.interactors.callback.ActionCallback;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

final class DeleteFriendCallback implements Callback<ServerResult<Object>> {
    final FriendInteractorImpl interactor;
    private final long friendId;
    private final long doctorId;
    private final ActionCallback callback;

    DeleteFriendCallback(FriendInteractorImpl interactor, long friendId, long doctorId, ActionCallback callback) {
        this.interactor = interactor;
        this.friendId = friendId;
        this.doctorId = doctorId;
        this.callback = callback;
    }

    @Override
    public void failure(RetrofitError error) {
        callback.onError(error.getMessage());
    }

    @Override
    public void success(ServerResult<Object> o, Response response) {
        ServerResult result = (ServerResult) o;
        if (result.result == 0) {
            // A failure to drop the chat conversation is only printed, so the local rows are still
            // deleted and success is still reported.
            try {
                EMChatManager.getInstance().deleteConversation(new StringBuilder().append(friendId).toString());
            } catch (Exception e) {
                e.printStackTrace();
            }
            interactor.userDao.deleteByKey(friendId);
            interactor.friendDao.deleteFriend(doctorId, friendId);
            callback.onSuccess();
        } else {
            callback.onError(result.msg);
        }

    }
}
