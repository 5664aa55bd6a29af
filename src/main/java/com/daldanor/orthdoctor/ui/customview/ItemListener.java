/*
 * Empty public interface that declares no methods for implementers to supply.
 */
package com.daldanor.orthdoctor.ui.customview;

public interface ItemListener {
}
