/*
 * Declares no methods, so implementing it adds no obligations.
 */
package com.daldanor.orthdoctor.interactors.callback;

public interface EmptyResultListener {
}
