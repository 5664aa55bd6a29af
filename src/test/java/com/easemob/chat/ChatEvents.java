package com.easemob.chat;

/** What reaches this device from the chat stand-in, for tests: a message, or a dropped connection. */
public final class ChatEvents {
    private ChatEvents() {
    }

    /**
     * Placed in com.easemob.chat so it can reach the package-private receiveMessage and
     * disconnect.
     */
    public static void receive(EMMessage message) {
        EMChatManager.getInstance().receiveMessage(message);
    }

    public static void disconnect(int error) {
        EMChatManager.getInstance().disconnect(error);
    }
}
