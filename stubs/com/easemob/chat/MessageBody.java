// Local stand-in for the EaseMob chat SDK, written for this project from its callers.
package com.easemob.chat;

import java.io.Serializable;

/** The content of an EMMessage; getBody() is cast to the subclass that fits the message type. */
public abstract class MessageBody implements Serializable {
}
