/*
 * Handles the remove option in the AlertDialog built for one friend: it closes that dialog and
 * then opens the delete confirmation for the friend captured at construction.
 */
package com.daldanor.orthdoctor.chat.ui;

import android.app.AlertDialog;
import android.view.View;

import com.daldanor.orthdoctor.bean.greendao.Friend;

final class RemoveFriendConfirmListener implements View.OnClickListener {

    final FriendsActivity activity;

    private final AlertDialog dialog;

    private final Friend friend;

    RemoveFriendConfirmListener(FriendsActivity activity, AlertDialog dialog, Friend friend) {
        this.activity = activity;
        this.dialog = dialog;
        this.friend = friend;
    }

    @Override
    public final void onClick(View v) {
        dialog.dismiss();
        activity.showDeleteDialog(friend);
    }
}
