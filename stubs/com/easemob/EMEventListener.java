// Local stand-in for the EaseMob chat SDK, written for this project from its callers.
package com.easemob;

/** Receives the chat events it was registered for, on the stand-in's worker thread. */
public interface EMEventListener {
    void onEvent(EMNotifierEvent event);
}
