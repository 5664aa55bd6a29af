/*
 * Reports an integer progress value, text messages and final completion.
 */
package com.daldanor.orthdoctor.interactors.callback;

public interface ProgressListener {

    void setProgress(int progress);

    void showMessage(String msg);

    void onComplete();
}
