/*
 * Answers the delete confirmation dialog on the friend-info screen. Confirm checks the network,
 * shows loading and asks friendInteractor to delete the current friend by uid, with
 * DeleteFriendCallback finishing the flow; cancel only closes the dialog.
 */
package com.daldanor.orthdoctor.chat.ui;

import com.daldanor.orthdoctor.R;
import com.daldanor.orthdoctor.ui.customview.TipDialog;
import com.daldanor.orthdoctor.ui.customview.TipDialogCallback;
import com.daldanor.orthdoctor.util.NetworkUtil;

final class DeleteFriendDialogListener implements TipDialogCallback {

    final FriendInfoActivity activity;

    DeleteFriendDialogListener(FriendInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onConfirm(TipDialog dialog) {
        dialog.dismiss();
        // Without a network the request is skipped and no loading indicator is shown, so there is
        // nothing for DeleteFriendCallback to hide.
        if (!NetworkUtil.isNetworkAvailable(activity.context)) {
            activity.showToast(activity.getString(R.string.net_none));
            return;
        }
        activity.showLoading(activity.getString(R.string.loading));
        activity.friendInteractor.delete(activity.friend.getUid(), new DeleteFriendCallback(this));
    }

    @Override
    public final void onCancel(TipDialog dialog) {
        dialog.dismiss();
    }
}
