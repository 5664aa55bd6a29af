// Local stand-in for the EaseMob chat SDK, written for this project from its callers.
package com.easemob.chat;

import java.io.File;

public class ImageMessageBody extends FileMessageBody {
    private String thumbnailUrl;

    public ImageMessageBody(File image) {
        super(image);
    }

    public void setThumbnailUrl(String thumbnailUrl) {
        this.thumbnailUrl = thumbnailUrl;
    }
}
