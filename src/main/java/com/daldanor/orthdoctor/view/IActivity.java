/*
 * Extends the base view with title setting, finishing and UI-thread execution.
 */
package com.daldanor.orthdoctor.view;

public interface IActivity extends IBaseView{

    void setTitle(String title);

    void finish();

    void runOnUiThread(Runnable runnable);
}
