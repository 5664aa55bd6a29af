/*
 * Mutable int counter box; without a constructor, total starts at zero.
 */
package com.daldanor.orthdoctor.holder;

public final class TotalHolder {
    public int total;
}
