/*
 * Empty final class, so any meaning lies in its type alone.
 */
package com.daldanor.orthdoctor.holder;

public final class Seal {

}
