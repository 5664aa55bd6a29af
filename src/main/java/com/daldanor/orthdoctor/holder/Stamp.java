/*
 * Memberless final class, usable only as a distinct type or instance.
 */
package com.daldanor.orthdoctor.holder;

public final class Stamp {

}
