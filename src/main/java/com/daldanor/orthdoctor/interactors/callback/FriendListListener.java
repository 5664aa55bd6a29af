/*
 * Receives a loaded Friend list and, separately, a success signal.
 */
package com.daldanor.orthdoctor.interactors.callback;

import com.daldanor.orthdoctor.bean.greendao.Friend;

import java.util.List;

public interface FriendListListener {

    void onFriendsLoaded(List<Friend> listLoaded);

    void onSuccess();
}
