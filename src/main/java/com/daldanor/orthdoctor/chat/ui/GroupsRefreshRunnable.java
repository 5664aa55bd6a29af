/*
 * Delegates to the groups activity's onResumeGetGroupsFromServer, so that fetch can be scheduled
 * as a Runnable.
 */
package com.daldanor.orthdoctor.chat.ui;

final class GroupsRefreshRunnable implements Runnable {
    private final GroupsActivity activity;

    GroupsRefreshRunnable(GroupsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        this.activity.onResumeGetGroupsFromServer();
    }
}
