/*
 * Callback for an auth-code request: message and address on success, or the request URL and
 * message on failure.
 */
package com.daldanor.orthdoctor.interactors.listener;

public interface OnGetAuthCodeFinishListener {
    void onSuccess(String message, String addr);

    void onFailure(String requestUrl, String message);
}
