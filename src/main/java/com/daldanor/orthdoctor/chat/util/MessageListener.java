/*
 * Empty interface that declares no methods; implementing it adds only the type.
 */
package com.daldanor.orthdoctor.chat.util;

public interface MessageListener {
}
