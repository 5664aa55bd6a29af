/*
 * Extends BaseView with setTitle, finish and runOnUiThread for a screen.
 */
package com.daldanor.orthdoctor.view;

public interface ActivityView extends BaseView {

    void setTitle(String title);

    void finish();

    void runOnUiThread(Runnable runnable);

}
