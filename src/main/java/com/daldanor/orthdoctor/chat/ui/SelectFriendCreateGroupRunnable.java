/*
 * Creates a private EaseMob group from the selected member names on a background thread, using the
 * activity's groupName and groupDescription. It then hands the outcome to the UI thread.
 */
package com.daldanor.orthdoctor.chat.ui;

import com.easemob.chat.EMGroup;
import com.easemob.chat.EMGroupManager;
import com.easemob.exceptions.EaseMobException;
import com.google.gson.Gson;

final class SelectFriendCreateGroupRunnable implements Runnable {
    private final String[] members;
    final SelectFriendActivity activity;

    SelectFriendCreateGroupRunnable(SelectFriendActivity activity, String[] members) {
        this.activity = activity;
        this.members = members;
    }

    @Override
    public void run() {
        SelectFriendActivity selectFriendActivity;
        Runnable showSuccess;
        // The create call blocks, and one of the success and fail runnables is chosen.
        // runOnUiThread posts it because it touches the dialog and finishes the activity, which
        // belong on the UI thread. Only EaseMobException selects the fail path.
        try {
            EMGroup emGroup = EMGroupManager.getInstance().createPrivateGroup(this.activity.groupName, this.activity.groupDescription, this.members, true, 200);
            String infostr = "members:" + new Gson().toJson(emGroup.getMembers());
            selectFriendActivity = this.activity;
            showSuccess = new SelectFriendCreateSuccessRunnable(this);
        } catch (EaseMobException e) {
            selectFriendActivity = this.activity;
            showSuccess = new SelectFriendCreateFailRunnable(this);
        }
        selectFriendActivity.runOnUiThread(showSuccess);
    }
}
