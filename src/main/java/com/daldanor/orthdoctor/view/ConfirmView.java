/*
 * Adds one onConfirm callback to the BaseView display methods.
 */
package com.daldanor.orthdoctor.view;

public interface ConfirmView extends BaseView {

    void onConfirm();

}
