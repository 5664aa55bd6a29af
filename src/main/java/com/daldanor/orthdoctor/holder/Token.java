/*
 * Empty final type; new Token() gives an object with no state.
 */
package com.daldanor.orthdoctor.holder;

public final class Token {
}
