// Local stand-in for the EaseMob chat SDK, written for this project from its callers.
package com.easemob;

/** Told when the chat connection comes up or goes down (with an error code). */
public interface EMConnectionListener {
    void onConnected();

    void onDisconnected(int error);
}
