package com.daldanor.orthdoctor.chat.ui;

import com.easemob.chat.GroupChangeListener;

/**
 * Group change callbacks that only build a text string; nothing is shown or logged.
 */
final class GroupChangeLogListener implements GroupChangeListener {
    private final GroupsActivity activity;

    GroupChangeLogListener(GroupsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onInvitationReceived(String groupId, String groupName, String inviter, String reason) {
        String text = "onInvitationReceived:" + groupId + " " + groupName + " " + inviter	+ " " + reason;
    }

    @Override
    public void onInvitationAccpted(String groupId, String inviter, String reason) {
        String text = "onInvitationAccpted:" + groupId + " " + inviter	+ " " + reason;
    }

    @Override
    public void onInvitationDeclined(String groupId, String invitee, String reason) {
        String text = "onInvitationDeclined:" + groupId + " " + invitee	+ " " + reason;
    }

    @Override
    public void onUserRemoved(String groupId, String groupName) {
        String text = "onUserRemoved:" + groupId + " " + groupName;
    }

    @Override
    public void onGroupDestroy(String groupId, String groupName) {
        String text = "onGroupDestroy:" + groupId + " " + groupName;
        // Records which thread delivered the event, since SDK callbacks may not arrive on the UI
        // thread.
        String threadName = "ThreadName:" + Thread.currentThread().getName();
    }

    @Override
    public void onApplicationReceived(String groupId, String groupName, String applyer, String reason) {
        String text = "onApplicationReceived:" + groupId + " " + groupName + " " + applyer + " " + reason;
    }

    @Override
    public void onApplicationAccept(String groupId, String groupName, String accepter) {
        String text = "onApplicationAccept:" + groupId + " " + groupName	+ " " + accepter;
    }

    @Override
    public void onApplicationDeclined(String groupId, String groupName, String decliner, String reason) {
        String text = "onApplicationDeclined:" + groupId + " " + groupName + " " + decliner + " " + reason;
    }
}
