/*
 * Typed response for uploadImage: the new ImageId and, inside imageUrl, the big and small image
 * paths.
 */
package com.daldanor.orthdoctor.api;

public class EmrImgResult extends ServerResult<EmrImgResult.Tmp> {

    public static class Inner {
        public String bigImagePath;
        public String smallImagePath;
    }

    public static class Tmp {
        public long ImageId;
        public Inner imageUrl;
    }
}
