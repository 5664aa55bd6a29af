/*
 * OldResult payload holding untyped diags and a nullable Long syncId.
 */
package com.daldanor.orthdoctor.api;

public class DiagUpdateResult extends OldResult<DiagUpdateResult.Tmp, Object> {
    public static class Tmp {
        public Object diags;
        public Long syncId;
    }

}
