/*
 * Rebuilds the groups list on the thread whose Looper was current when the handler was created.
 */
package com.daldanor.orthdoctor.chat.ui;

import android.os.Handler;
import android.os.Message;

import com.easemob.chat.EMGroupManager;

final class GroupsLoadHandler extends Handler {
    private final GroupsActivity activity;

    GroupsLoadHandler(GroupsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        // Only what 0 is handled: it fetches all groups from EMGroupManager and sets a new adapter
        // over them rather than updating the old one. Other codes are ignored.
        if(msg.what == 0) {
            this.activity.groups = EMGroupManager.getInstance().getAllGroups();
            this.activity.adapter = new GroupsActivity.MAdapter(this.activity, this.activity.context, this.activity.groups);
            this.activity.listView.setAdapter(this.activity.adapter);
            this.activity.adapter.notifyDataSetChanged();
        }
    }
}
