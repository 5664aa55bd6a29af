/*
 * Adds nothing to ActionCallback; only onSuccess and onError apply.
 */
package com.daldanor.orthdoctor.interactors.callback;

public interface SubmitListener extends ActionCallback {
}
