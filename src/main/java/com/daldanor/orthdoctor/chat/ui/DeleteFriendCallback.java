/*
 * Finishes the friend-info delete flow: on success it hides the loading indicator, shows a success
 * toast and closes the activity; on error it hides loading and shows the given message.
 */
package com.daldanor.orthdoctor.chat.ui;

final class DeleteFriendCallback implements com.daldanor.orthdoctor.interactors.callback.ActionCallback {

    final DeleteFriendDialogListener listener;

    DeleteFriendCallback(DeleteFriendDialogListener listener) {
        this.listener = listener;
    }

    @Override
    public final void onSuccess() {
        listener.activity.hideLoading();
        listener.activity.showToast("删除成功");
        listener.activity.finish();
    }

    @Override
    public final void onError(String msg) {
        listener.activity.hideLoading();
        listener.activity.showToast(msg);
    }
}
