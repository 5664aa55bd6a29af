/*
 * Mutable String box; name is set by the constructor and stays writable.
 */
package com.daldanor.orthdoctor.holder;

public final class NameHolder {
    public String name;
    public NameHolder(final String name) {
        this.name = name;
    }
}
