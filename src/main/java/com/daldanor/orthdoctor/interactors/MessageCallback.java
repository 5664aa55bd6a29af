/*
 * Single-method callback through which a failure message is reported.
 */
package com.daldanor.orthdoctor.interactors;

public interface MessageCallback {
	void onFailure(String msg);
}
