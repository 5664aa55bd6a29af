/*
 * Signals readiness through onReady, or reports failure through onError2 with a message.
 */
package com.daldanor.orthdoctor.interactors.callback;

public interface ProfileListener {

    void onError2(String msg);

    void onReady();
}
