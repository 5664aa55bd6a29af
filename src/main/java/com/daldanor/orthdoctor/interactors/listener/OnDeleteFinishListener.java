/*
 * Callback for a delete request: success with no data, or a failure message.
 */
package com.daldanor.orthdoctor.interactors.listener;

public interface OnDeleteFinishListener {
    void onDeleteSuccess();

    void onDeleteFailure(String msg);
}
