/*
 * Listener that receives a value as a string once it is set.
 */
package com.daldanor.orthdoctor.ui.customview;

public interface EmrValueCallback {
    void onValueSet(String value);
}
