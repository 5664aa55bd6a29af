// Local stand-in for the EaseMob chat SDK, written for this project from its callers.
package com.easemob;

/** Outcome of an asynchronous chat call; it arrives on the stand-in's worker thread. */
public interface EMCallBack {
    void onSuccess();

    void onError(int code, String error);

    void onProgress(int progress, String status);
}
