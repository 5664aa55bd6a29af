/*
 * Mutable int box; index starts at the constructor value and can be reassigned.
 */
package com.daldanor.orthdoctor.holder;

public final class IndexHolder {
    public int index;
    public IndexHolder(final int i) {
        this.index = i;
    }
}
