/*
 * ActionCallback under another name; it adds no methods of its own.
 */
package com.daldanor.orthdoctor.interactors.callback;

public interface DeleteListener extends ActionCallback {
}
