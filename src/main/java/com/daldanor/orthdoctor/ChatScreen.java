package com.daldanor.orthdoctor;

/**
 * A chat shown inside the tab host; the tab host posts Stamp to refresh it when it is on top.
 */
public final class ChatScreen extends BasePath {

    public ChatScreen(String title) {
        super(title);
    }
}
