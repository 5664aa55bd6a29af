/*
 * Mutable String box whose label starts as the constructor argument, null included.
 */
package com.daldanor.orthdoctor.holder;

public final class LabelHolder {
    public String label;
    public LabelHolder(final String label) {
        this.label = label;
    }
}
