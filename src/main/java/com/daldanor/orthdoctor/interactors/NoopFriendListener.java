/*
 * A FriendListListener whose two methods do nothing, for callers that must pass a listener but
 * need neither the loaded friends nor the completion signal.
 */
package com.daldanor.orthdoctor.interactors;

import com.daldanor.orthdoctor.bean.greendao.Friend;
import com.daldanor.orthdoctor.interactors.callback.FriendListListener;

import java.util.List;

final class NoopFriendListener implements FriendListListener {
    final FriendInteractorImpl interactor;

    NoopFriendListener(FriendInteractorImpl interactor) {
        this.interactor = interactor;
    }

    @Override
    public void onSuccess() {
    }

    @Override
    public void onFriendsLoaded(List<Friend> friends) {

    }

}
