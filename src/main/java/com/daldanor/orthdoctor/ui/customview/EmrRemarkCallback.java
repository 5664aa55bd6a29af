/*
 * Listener that receives the remark text once it is set.
 */
package com.daldanor.orthdoctor.ui.customview;

public interface EmrRemarkCallback {
    void onRemarkSet(String remark);
}
