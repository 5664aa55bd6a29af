/*
 * Class with no members; it carries no state or behaviour.
 */
package com.daldanor.orthdoctor;

public final class EmptyHolder {
}
