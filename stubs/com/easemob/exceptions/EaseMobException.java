// Local stand-in for the EaseMob chat SDK, written for this project from its callers.
package com.easemob.exceptions;

/** A chat call that could not be done: a missing attribute, a bad group request. */
public class EaseMobException extends Exception {
    public EaseMobException(String message) {
        super(message);
    }
}
