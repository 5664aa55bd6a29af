/*
 * Reacts to an EaseMob group load. Success ignores the returned value and posts message 0 to the
 * activity's handler to rebuild the list, while an error does nothing.
 */
package com.daldanor.orthdoctor.chat.ui;

import com.easemob.EMValueCallBack;

final class GroupsLoadCallback implements EMValueCallBack {
    private final GroupsActivity activity;

    GroupsLoadCallback(GroupsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object value) {
        this.activity.handler.sendEmptyMessage(0);
    }

    @Override
    public void onError(int error, String errorMsg) {

    }
}
