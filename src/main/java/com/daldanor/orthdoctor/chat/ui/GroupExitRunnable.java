/*
 * Runs on a worker thread to leave a group, or to leave and delete it when isDelete is set. It
 * then asks the groups activity to reload its list.
 */
package com.daldanor.orthdoctor.chat.ui;

import com.easemob.chat.EMGroup;
import com.easemob.chat.EMGroupManager;

final class GroupExitRunnable implements Runnable {
    private final boolean isDelete;
    private final EMGroup group;
    private final GroupExitClickListener parent;

    GroupExitRunnable(GroupExitClickListener parent, boolean isDelete, EMGroup group) {
        this.parent = parent;
        this.isDelete = isDelete;
        this.group = group;
    }

    @Override
    public void run() {
        try {
            if (this.isDelete) {
                EMGroupManager.getInstance().exitAndDeleteGroup(this.group.getGroupId());
            } else {
                EMGroupManager.getInstance().exitFromGroup(this.group.getGroupId());
            }
            // This is sent only after the call returns, and what 0 is the code GroupsLoadHandler
            // reloads on. If the exit throws, the trace is printed and no reload is requested.
            this.parent.adapter.activity.handler.sendEmptyMessage(0);
        } catch (Exception exc) {
            exc.printStackTrace();
        }
    }
}
