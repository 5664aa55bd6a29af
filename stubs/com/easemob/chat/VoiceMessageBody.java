// Local stand-in for the EaseMob chat SDK, written for this project from its callers.
package com.easemob.chat;

import java.io.File;

public class VoiceMessageBody extends FileMessageBody {
    private final int length;

    /** length: the recording's length in seconds. */
    public VoiceMessageBody(File voice, int length) {
        super(voice);
        this.length = length;
    }

    public int getLength() {
        return length;
    }
}
