package com.daldanor.orthdoctor.server;

import com.easemob.chat.ChatEvents;
import com.easemob.chat.CmdMessageBody;
import com.easemob.chat.EMChatManager;
import com.easemob.chat.EMMessage;

/**
 * What the backend sends a doctor through the chat service, handed to the chat stand-in. Only for a
 * server stand-in that runs in the app's JVM (the tests and the README's start) with that doctor
 * logged in there. {@link Records} calls it only when the chat stand-in is on the class path (this
 * class needs it to load); run by hand on its own, the server has no chat to hand it to and skips it.
 */
final class ChatPush {
    private ChatPush() {
    }

    /** A patient scanned the doctor's code: the command "scan" with the record as JSON; isNew when the scan made it. */
    static void scan(long doctor, boolean isNew, String emr) {
        if (!String.valueOf(doctor).equals(EMChatManager.getInstance().getCurrentUser())) {
            return; // the doctor's device isn't this one
        }
        EMMessage command = EMMessage.createReceiveMessage(EMMessage.Type.CMD);
        command.addBody(new CmdMessageBody("scan"));
        command.setAttribute("isNew", isNew);
        command.setAttribute("emr", emr);
        ChatEvents.receive(command);
    }
}
