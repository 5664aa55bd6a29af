/*
 * Empty final class with no state and no declared constructor, so only its type matters.
 */
package com.daldanor.orthdoctor.holder;

public final class Badge {
}
