/*
 * Reads the conflictIds and deletedIds arrays from the attributes part of an OldResult.
 */
package com.daldanor.orthdoctor.api;

public class CheckResult extends OldResult<CheckResult.Tmp,Object> {

    /**
     * Gives an empty array only when attributes is null; an absent array inside attributes still
     * returns null.
     */
    public long[] getConflictIds() {
        return attributes == null ? new long[0] : attributes.conflictIds;
    }

    public long[] getDeletedIds() {
        return attributes == null ? new long[0] : attributes.deletedIds;
    }

    public class Tmp {
        long[] conflictIds;
        long[] deletedIds;
    }
}
