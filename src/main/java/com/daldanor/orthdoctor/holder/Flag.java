/*
 * Final class with no members; an instance carries nothing but its type and identity.
 */
package com.daldanor.orthdoctor.holder;

public final class Flag {
}
