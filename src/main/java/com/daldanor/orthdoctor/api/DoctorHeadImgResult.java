/*
 * OldResult payload with big and small head image strings and an int personalVer.
 */
package com.daldanor.orthdoctor.api;

public class DoctorHeadImgResult extends OldResult<DoctorHeadImgResult.Tmp, Object> {
    public static class Tmp {
        public String headImgBig;
        public String headImgSmall;
        public int personalVer;

    }
}
