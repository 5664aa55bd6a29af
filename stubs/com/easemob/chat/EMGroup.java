// Local stand-in for the EaseMob chat SDK, written for this project from its callers.
package com.easemob.chat;

import java.util.ArrayList;
import java.util.List;

/** A chat group: its id, name, owner and members (user names, the owner among them). */
public class EMGroup {
    private final String groupId;
    private final String name;
    private final String owner;
    final List<String> members = new ArrayList<>();

    EMGroup(String groupId, String name, String owner) {
        this.groupId = groupId;
        this.name = name;
        this.owner = owner;
    }

    public String getGroupId() {
        return groupId;
    }

    public String getName() {
        return name;
    }

    public String getOwner() {
        return owner;
    }

    public synchronized List<String> getMembers() {
        return new ArrayList<>(members);
    }
}
