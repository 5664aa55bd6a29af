/*
 * Adds nothing to SampleListener, so a user-info update reports plain success or a failure
 * message.
 */
package com.daldanor.orthdoctor.interactors.listener;

public interface OnUpdateUserInfoListener extends SampleListener{

}
