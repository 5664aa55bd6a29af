/*
 * Applies a new display name for a friend after the server accepts it. The friend's User gets the
 * name and its pinyin, then success is signalled. A refusal passes the server's message to the
 * ActionCallback, and a transport failure calls nothing.
 */
package com.daldanor.orthdoctor.interactors;

import com.daldanor.orthdoctor.api.ServerResult;
import com.daldanor.orthdoctor.bean.greendao.Friend;
import com.daldanor.orthdoctor.bean.greendao.User;
import com.daldanor.orthdoctor.interactors.callback.ActionCallback;
import com.daldanor.orthdoctor.util.PinyinConverter;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

final class RemarkUpdateCallback implements Callback<ServerResult<Object>> {
    final FriendInteractorImpl interactor;
    private final Friend friend;
    private final String newName;
    private final ActionCallback callback;

    RemarkUpdateCallback(FriendInteractorImpl interactor, Friend friend, String newName, ActionCallback callback) {
        this.interactor = interactor;
        this.friend = friend;
        this.newName = newName;
        this.callback = callback;
    }

    @Override
    public void success(ServerResult<Object> o, Response response) {
        ServerResult result = (ServerResult) o;
        if (result.result == 0) {
            User user = friend.getUser();
            user.setUsername(newName);
            // Only the name and its pinyin change here; firstChar keeps its old value.
            user.setUsername_pinyin(new PinyinConverter().convertToPinyin(newName));
            callback.onSuccess();
        } else {
            callback.onError(result.msg);
        }
    }

    @Override
    public void failure(RetrofitError error) {
    }
}
