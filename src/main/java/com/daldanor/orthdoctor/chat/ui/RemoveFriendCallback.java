/*
 * Completes removing a friend from the friends list. Both outcomes hide the loading indicator;
 * success also drops the friend from the adapter, when one exists, and shows a success toast,
 * while error shows the given message.
 */
package com.daldanor.orthdoctor.chat.ui;

import com.daldanor.orthdoctor.bean.greendao.Friend;

final class RemoveFriendCallback implements com.daldanor.orthdoctor.interactors.callback.ActionCallback  {

    final RemoveFriendDialogListener listener;

    private final Friend friend;

    RemoveFriendCallback(RemoveFriendDialogListener listener, Friend friend) {
        this.listener = listener;
        this.friend = friend;
    }

    @Override
    public final void onSuccess() {
        listener.activity.hideLoading();
        if (listener.activity.adapter != null) {
            listener.activity.adapter.removeFriend(friend);
        }
        listener.activity.context.showToast("删除成功");
    }

    @Override
    public final void onError(String msg) {
        listener.activity.hideLoading();
        listener.activity.context.showToast(msg);
    }
}
