// Local stand-in for the EaseMob chat SDK, written for this project from its callers.
package com.easemob.chat;

/** A command message's body: only its action, read as a field by the callers. */
public class CmdMessageBody extends MessageBody {
    public String action;

    public CmdMessageBody(String action) {
        this.action = action;
    }
}
