package com.easemob.chat;

/** Delivers a message to this device the way the chat does (tests only). */
public final class Incoming {
    private Incoming() {
    }

    public static void receive(EMMessage message) {
        EMChatManager.getInstance().receiveMessage(message);
    }
}
