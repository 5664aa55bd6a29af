/*
 * Success-or-error pair with the same shape as ActionCallback, though it does not extend it.
 */
package com.daldanor.orthdoctor.interactors.callback;

public interface ResultListener {
    void onSuccess();

    void onError(String msg);
}
