/*
 * Listener for a changed number value together with its type, and for dismissal.
 */
package com.daldanor.orthdoctor.ui.customview;

public interface EmrNumberCallback {

    /**
     * 数值改变
     */
    void onValueChanged(String number, int valueType);

    void onDismiss();
}
