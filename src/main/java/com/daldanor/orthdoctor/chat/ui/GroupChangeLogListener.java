/*
 * Implements the EaseMob group change callbacks for the groups screen with empty bodies, so
 * invitations, removals, destroyed groups and join applications cause no reaction here.
 */
package com.daldanor.orthdoctor.chat.ui;

import com.easemob.chat.GroupChangeListener;

final class GroupChangeLogListener implements GroupChangeListener {
    private final GroupsActivity activity;

    GroupChangeLogListener(GroupsActivity activity) {
        this.activity = activity;
    }

    /**
     * Each of these eight callbacks returns at once. To react to one kind of event, such as a
     * removal in onUserRemoved, fill in just that method.
     */
    @Override
    public void onInvitationReceived(String groupId, String groupName, String inviter, String reason) {
    }

    @Override
    public void onInvitationAccpted(String groupId, String inviter, String reason) {
    }

    @Override
    public void onInvitationDeclined(String groupId, String invitee, String reason) {
    }

    @Override
    public void onUserRemoved(String groupId, String groupName) {
    }

    @Override
    public void onGroupDestroy(String groupId, String groupName) {
    }

    @Override
    public void onApplicationReceived(String groupId, String groupName, String applyer, String reason) {
    }

    @Override
    public void onApplicationAccept(String groupId, String groupName, String accepter) {
    }

    @Override
    public void onApplicationDeclined(String groupId, String groupName, String decliner, String reason) {
    }
}
