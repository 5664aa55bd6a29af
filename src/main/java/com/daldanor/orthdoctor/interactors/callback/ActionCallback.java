/*
 * Two-outcome callback: onSuccess on completion, or onError with a message.
 */
package com.daldanor.orthdoctor.interactors.callback;

public interface ActionCallback {

    void onSuccess();

    void onError(String msg);
}
