/*
 * Runs on the UI thread after the group is created. It dismisses the progress dialog, then
 * finishes the select-friend activity.
 */
package com.daldanor.orthdoctor.chat.ui;

final class SelectFriendCreateSuccessRunnable implements Runnable {
    private final SelectFriendCreateGroupRunnable parent;

    SelectFriendCreateSuccessRunnable(SelectFriendCreateGroupRunnable parent) {
        this.parent = parent;
    }

    @Override
    public void run() {
        this.parent.activity.progressDialog.dismiss();
        this.parent.activity.finish();
    }
}
