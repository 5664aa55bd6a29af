// Local stand-in for the EaseMob chat SDK, written for this project from its callers.
package com.easemob;

/** One chat event: what happened and the object it concerns (an EMMessage for both kinds). */
public class EMNotifierEvent {
    public enum Event { EventNewMessage, EventNewCMDMessage }

    private final Event event;
    private final Object data;

    public EMNotifierEvent(Event event, Object data) {
        this.event = event;
        this.data = data;
    }

    public Event getEvent() {
        return event;
    }

    public Object getData() {
        return data;
    }
}
