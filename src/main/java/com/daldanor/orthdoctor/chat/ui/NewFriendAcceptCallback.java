/*
 * Completes an accept request started by NewFriendAcceptClickListener. On success it sets the
 * friend's status to the same value sent in the request and redraws the list before it hides the
 * progress indicator. On error it hides the indicator and shows the error message as a toast.
 */
package com.daldanor.orthdoctor.chat.ui;

import com.daldanor.orthdoctor.bean.greendao.Friend;
import com.daldanor.orthdoctor.interactors.callback.ActionCallback;

final class NewFriendAcceptCallback implements ActionCallback {
    private final Friend friend;
    private final NewFriendAcceptClickListener parent;

    NewFriendAcceptCallback(NewFriendAcceptClickListener parent, Friend friend) {
        this.parent = parent;
        this.friend = friend;
    }
    @Override
    public void onSuccess() {
        this.friend.setStatus("111");
        this.parent.adapter.notifyDataSetChanged();
        this.parent.adapter.activity.dismissProgress();
    }

    @Override
    public void onError(String msg) {
        this.parent.adapter.activity.dismissProgress();
        this.parent.adapter.activity.activity.showToast(msg);
    }
}
