/*
 * Adds nothing to SampleListener, so registration ends in plain success or a failure message.
 */
package com.daldanor.orthdoctor.interactors.listener;

public interface OnRegisterFinishListener extends SampleListener {
}
