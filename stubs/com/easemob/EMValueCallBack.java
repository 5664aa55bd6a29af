// Local stand-in for the EaseMob chat SDK, written for this project from its callers.
package com.easemob;

/** Outcome of an asynchronous chat call that yields a value; it arrives on the worker thread. */
public interface EMValueCallBack<T> {
    void onSuccess(T value);

    void onError(int error, String errorMsg);
}
