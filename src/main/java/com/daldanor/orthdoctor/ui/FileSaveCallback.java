/*
 * Gets the result of a file save and moves the feedback onto the UI thread. On success it posts
 * SaveSuccessRunnable with the saved file; on error it posts SaveFailedRunnable, and the error
 * message is not passed on.
 */
package com.daldanor.orthdoctor.ui;

import com.daldanor.orthdoctor.interactors.callback.ActionCallback;

import java.io.File;

final class FileSaveCallback implements ActionCallback {
  final TouchGalleryActivity activity;
  private final File file;

  FileSaveCallback(TouchGalleryActivity activity, File file) {
    this.activity = activity;
    this.file = file;
  }

  @Override
  public final void onSuccess() {
    activity.runOnUiThread(new SaveSuccessRunnable(this, file));
  }

  @Override
  public final void onError(String message) {
    activity.runOnUiThread(new SaveFailedRunnable(this));
  }
}
