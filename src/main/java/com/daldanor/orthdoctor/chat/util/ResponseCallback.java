package com.daldanor.orthdoctor.chat.util;

/**
 * The app server's answer to an {@link HttpPostClient} post, told on the main thread.
 */
public interface ResponseCallback {
    /** No answer: the request could not be sent or the server did not reply with 2xx. */
    void onFailure();

    /** The body of the server's reply, e.g. {"result":0,...}. */
    void onResponse(String response);
}
