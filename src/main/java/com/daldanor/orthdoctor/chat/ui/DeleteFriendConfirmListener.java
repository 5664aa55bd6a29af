/*
 * Handles the delete entry in the friend-info popup: it opens the delete confirmation dialog first
 * and then dismisses the popup window.
 */
package com.daldanor.orthdoctor.chat.ui;

import android.view.View;

import com.daldanor.orthdoctor.ui.customview.TogglePopupWindow;

final class DeleteFriendConfirmListener implements View.OnClickListener {

    final FriendInfoActivity activity;

    private final TogglePopupWindow dialog;

    DeleteFriendConfirmListener(FriendInfoActivity activity, TogglePopupWindow dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        activity.showDeleteDialog();
        dialog.dismiss();
    }
}
