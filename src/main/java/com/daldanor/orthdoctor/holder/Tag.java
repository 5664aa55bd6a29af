/*
 * Final class with no fields or methods beyond those of Object.
 */
package com.daldanor.orthdoctor.holder;

public final class Tag {
}
