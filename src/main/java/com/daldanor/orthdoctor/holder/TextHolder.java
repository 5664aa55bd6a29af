/*
 * Mutable String box with no declared constructor, so text starts as null.
 */
package com.daldanor.orthdoctor.holder;

public final class TextHolder {
    public String text;
}
