/*
 * Listener for the confirm and cancel outcomes of a TipDialog.
 */
package com.daldanor.orthdoctor.ui.customview;

public interface TipDialogCallback {
    void onConfirm(TipDialog dialog);

    void onCancel(TipDialog dialog);
}
