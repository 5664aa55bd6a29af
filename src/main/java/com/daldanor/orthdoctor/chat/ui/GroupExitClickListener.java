/*
 * Starts a group exit for one row's group on a new background thread, so the EaseMob call in
 * GroupExitRunnable does not run on the UI thread. isDelete chooses exit-and-delete over a plain
 * exit.
 */
package com.daldanor.orthdoctor.chat.ui;

import android.view.View;

import com.easemob.chat.EMGroup;

final class GroupExitClickListener implements View.OnClickListener {
    final GroupsActivity.MAdapter adapter;
    private final boolean isDelete;
    private final EMGroup group;

    GroupExitClickListener(GroupsActivity.MAdapter adapter, boolean isDelete, EMGroup group) {
        this.adapter = adapter;
        this.isDelete = isDelete;
        this.group = group;
    }

    @Override
    public void onClick(View v) {
        new Thread(new GroupExitRunnable(this, this.isDelete, this.group)).start();
    }
}
