/*
 * Closes the edit-friend screen when the edit succeeds; an error leaves the screen open and shows
 * nothing.
 */
package com.daldanor.orthdoctor.chat.ui;

final class EditFriendCallback implements com.daldanor.orthdoctor.interactors.callback.ActionCallback {

    final EditFriendActivity activity;

    EditFriendCallback(EditFriendActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSuccess() {
        activity.finish();
    }

    @Override
    public void onError(String msg) {

    }
}
