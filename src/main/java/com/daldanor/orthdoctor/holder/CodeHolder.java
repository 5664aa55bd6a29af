/*
 * Immutable box for one int code, fixed in the constructor.
 */
package com.daldanor.orthdoctor.holder;

public final class CodeHolder {
    public final int code;

    public CodeHolder(final int code) {
        this.code = code;
    }
}
