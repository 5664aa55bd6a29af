/*
 * Answers the remove confirmation dialog on the friends screen. Confirm checks the network, shows
 * loading and asks friendInteractor to delete the captured friend by uid, handing the same friend
 * to RemoveFriendCallback so it can leave the adapter on success; cancel only closes the dialog.
 */
package com.daldanor.orthdoctor.chat.ui;

import com.daldanor.orthdoctor.R;
import com.daldanor.orthdoctor.bean.greendao.Friend;
import com.daldanor.orthdoctor.ui.customview.TipDialog;
import com.daldanor.orthdoctor.ui.customview.TipDialogCallback;
import com.daldanor.orthdoctor.util.NetworkUtil;

final class RemoveFriendDialogListener implements TipDialogCallback {

    final FriendsActivity activity;

    private final Friend friend;

    RemoveFriendDialogListener(FriendsActivity activity, Friend friend) {
        this.activity = activity;
        this.friend = friend;
    }

    @Override
    public final void onConfirm(TipDialog dialog) {
        dialog.dismiss();
        // Offline, only a toast is shown, and neither the request nor the loading indicator
        // starts.
        if (!NetworkUtil.isNetworkAvailable(activity.context)) {
            activity.showToast(activity.getString(R.string.net_none));
            return;
        }
        activity.showLoading(activity.getString(R.string.loading));
        activity.friendInteractor.delete(friend.getUid(), new RemoveFriendCallback(this, friend));
    }

    @Override
    public final void onCancel(TipDialog dialog) {
        dialog.dismiss();
    }
}
