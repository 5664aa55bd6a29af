/*
 * Adds nothing to SampleListener, so login ends in plain success or a failure message.
 */
package com.daldanor.orthdoctor.interactors.listener;

public interface OnLoginFinishedListener extends SampleListener {
}
