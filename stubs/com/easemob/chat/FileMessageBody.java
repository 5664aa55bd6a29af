// Local stand-in for the EaseMob chat SDK, written for this project from its callers.
package com.easemob.chat;

import java.io.File;

/** A body with an attachment: the file on this device and, once sent, where it is kept. */
abstract class FileMessageBody extends MessageBody {
    private final String localUrl;
    private String remoteUrl;
    private String secret;

    FileMessageBody(File file) {
        localUrl = file == null ? null : file.getAbsolutePath();
    }

    public String getLocalUrl() {
        return localUrl;
    }

    public String getRemoteUrl() {
        return remoteUrl;
    }

    public void setRemoteUrl(String remoteUrl) {
        this.remoteUrl = remoteUrl;
    }

    public String getSecret() {
        return secret;
    }

    /** With no chat server, a sent attachment stays where it is: its URL is the local file's. */
    void markUploaded() {
        if (remoteUrl == null) remoteUrl = new File(localUrl).toURI().toString();
        if (secret == null) secret = "";
    }

    boolean hasLocalFile() {
        return localUrl != null && new File(localUrl).isFile();
    }
}
