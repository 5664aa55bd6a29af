/*
 * Handles the server's answer to a friend request. On result 0 it copies the returned status onto
 * the given Friend and, when an update time came back, replaces the stored friend row and saves
 * the friend's User; then it signals success. Any other result, or a transport failure, goes to
 * the ActionCallback as an error message.
 */
package com.daldanor.orthdoctor.interactors;

import com.daldanor.orthdoctor.api.ApplyAddFriendResult;
import com.daldanor.orthdoctor.bean.greendao.Friend;
import com.daldanor.orthdoctor.bean.greendao.User;
import com.daldanor.orthdoctor.interactors.callback.ActionCallback;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

final class ApplyFriendCallback implements Callback<ApplyAddFriendResult> {
    final FriendInteractorImpl interactor;
    private final Friend friend;
    private final long friendId;
    private final ActionCallback callback;

    ApplyFriendCallback(FriendInteractorImpl interactor, Friend friend, long friendId, ActionCallback callback) {
        this.interactor = interactor;
        this.friend = friend;
        this.friendId = friendId;
        this.callback = callback;
    }

    @Override
    public void success(ApplyAddFriendResult result, Response response) {
        if (result.result == 0) {
            friend.setStatus(result.data.status);
            // Appending null to a StringBuilder yields the text "null", so the stored rows are
            // rewritten only when the server sent an update time. The status set above stays on
            // the in-memory friend in either case.
            if (!new StringBuilder().append(result.data.updateTime).toString().equals("null")) {
                interactor.friendDao.deleteFriend(friendId, friend.getUid());
                friend.setUpdateTime(new StringBuilder().append(result.data.updateTime).toString());
                interactor.friendDao.insertOrReplace(friend);
                User other = friend.getUser();
                interactor.userDao.insertOrReplace(other);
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
