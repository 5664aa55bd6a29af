/*
 * Adds one argument-free onRefresh callback to BaseView.
 */
package com.daldanor.orthdoctor.view;

public interface RefreshView extends BaseView {

    void onRefresh();

}
