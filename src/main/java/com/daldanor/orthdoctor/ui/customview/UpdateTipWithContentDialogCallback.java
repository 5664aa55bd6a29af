/*
 * Listener for the save and cancel outcomes of an UpdateTipWithContentDialog.
 */
package com.daldanor.orthdoctor.ui.customview;

public interface UpdateTipWithContentDialogCallback {
    void onSave(UpdateTipWithContentDialog dialog);

    void onCancel(UpdateTipWithContentDialog dialog);
}
