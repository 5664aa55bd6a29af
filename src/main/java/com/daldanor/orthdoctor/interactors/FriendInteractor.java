/*
 * Declares the friend operations that callers use. List results arrive through a
 * FriendListListener and single actions report through an ActionCallback, while getUser, getFriend
 * and queryFriendsByName return their values directly.
 */
package com.daldanor.orthdoctor.interactors;

import com.daldanor.orthdoctor.bean.greendao.Friend;
import com.daldanor.orthdoctor.bean.greendao.User;
import com.daldanor.orthdoctor.interactors.callback.ActionCallback;
import com.daldanor.orthdoctor.interactors.callback.FriendListListener;

import java.io.File;
import java.util.List;

public interface FriendInteractor {
    void searchFriends(String keyword, FriendListListener callback);

    boolean saveAvatar(File saveFile);

    void refreshFriends();

    void loadFriends(FriendListListener callback);

    User getUser(long userId);

    void acceptFriend(Friend friend, ActionCallback callback);

    void applyAddFriend(long userId, String reason, ActionCallback callback);

    void loadFriendList(FriendListListener callback);

    /**
     * FriendListCallback calls this after a fetch, whether or not the fetch succeeded, to hand the
     * stored list to the listener.
     */
    public void fetchFriendList(final FriendListListener callback);

    public Friend getFriend(long fid);

    void updateRemark(Friend friend, String newMemberName1, ActionCallback callback);

    void delete(long id, ActionCallback callback);

    void deleteLocalFriend(long doctorId);

    List<Friend> queryFriendsByName(String keyword);
}
