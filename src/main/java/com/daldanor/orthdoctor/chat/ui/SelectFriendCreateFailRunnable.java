/*
 * Runs on the UI thread after group creation fails. It dismisses the progress dialog, then shows
 * the failure toast on the select-friend screen.
 */
package com.daldanor.orthdoctor.chat.ui;

final class SelectFriendCreateFailRunnable implements Runnable {
    private final SelectFriendCreateGroupRunnable parent;

    SelectFriendCreateFailRunnable(SelectFriendCreateGroupRunnable parent) {
        this.parent = parent;
    }

    @Override
    public void run() {
        this.parent.activity.progressDialog.dismiss();
        this.parent.activity.showToast("群创建失败");
    }
}
