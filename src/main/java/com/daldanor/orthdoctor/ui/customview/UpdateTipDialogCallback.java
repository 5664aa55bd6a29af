/*
 * Listener for the save and cancel outcomes of an UpdateTipDialog.
 */
package com.daldanor.orthdoctor.ui.customview;

public interface UpdateTipDialogCallback {
    void onSave(UpdateTipDialog dialog);

    void onCancel(UpdateTipDialog dialog);
}
