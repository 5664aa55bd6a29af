/*
 * Adds a single onAction callback to the BaseView display methods.
 */
package com.daldanor.orthdoctor.view;

public interface ActionView extends BaseView {

    void onAction();

}
