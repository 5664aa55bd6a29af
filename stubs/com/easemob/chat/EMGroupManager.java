// Local stand-in for the EaseMob chat SDK, written for this project from its callers.
package com.easemob.chat;

import com.easemob.EMValueCallBack;
import com.easemob.exceptions.EaseMobException;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/** The groups made on this device, kept in memory; a user's groups are those they are a member of. */
public class EMGroupManager {
    private static final EMGroupManager instance = new EMGroupManager();

    private final Map<String, EMGroup> groups = new LinkedHashMap<>();

    public static EMGroupManager getInstance() {
        return instance;
    }

    /** null for an unknown group id. */
    public synchronized EMGroup getGroup(String groupId) {
        return groups.get(groupId);
    }

    /** The groups the current user is a member of. */
    public synchronized List<EMGroup> getAllGroups() {
        String me = EMChatManager.getInstance().getCurrentUser();
        List<EMGroup> mine = new ArrayList<>();
        for (EMGroup g : groups.values()) {
            if (g.getMembers().contains(me)) mine.add(g);
        }
        return mine;
    }

    /** Every group is in memory already, so there is nothing to load. */
    public void loadAllGroups() {
    }

    /** The "server" is this device: hands back the current user's groups on the worker thread. */
    public void asyncGetGroupsFromServer(final EMValueCallBack<List<EMGroup>> callback) {
        EMChatManager.worker.execute(() -> callback.onSuccess(getAllGroups()));
    }

    /** The group is made with the current user as owner and first member. */
    public synchronized EMGroup createPrivateGroup(String name, String description, String[] members,
            boolean allowInvites, int maxUsers) throws EaseMobException {
        String me = EMChatManager.getInstance().getCurrentUser();
        if (me == null) throw new EaseMobException("not logged in");
        if (name == null || name.trim().isEmpty()) throw new EaseMobException("a group needs a name");
        EMGroup group = new EMGroup(UUID.randomUUID().toString(), name, me);
        group.members.add(me);
        for (String m : Arrays.asList(members)) {
            if (!group.members.contains(m)) group.members.add(m);
        }
        if (group.members.size() > maxUsers) throw new EaseMobException("more than " + maxUsers + " members");
        groups.put(group.getGroupId(), group);
        return group;
    }

    /** The current user leaves the group; the others stay in it. */
    public synchronized void exitFromGroup(String groupId) throws EaseMobException {
        EMGroup group = groups.get(groupId);
        if (group == null) throw new EaseMobException("no group " + groupId);
        synchronized (group) {
            group.members.remove(EMChatManager.getInstance().getCurrentUser());
        }
    }

    /** The group ends for everyone, and its conversation goes with it. */
    public synchronized void exitAndDeleteGroup(String groupId) throws EaseMobException {
        // Any caller, logged in or not, can delete any group in this stub; the SDK lets only a
        // group's owner destroy it.
        if (groups.remove(groupId) == null) throw new EaseMobException("no group " + groupId);
        EMChatManager.getInstance().deleteConversation(groupId);
    }
}
