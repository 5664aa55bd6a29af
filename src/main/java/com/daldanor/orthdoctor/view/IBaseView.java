/*
 * Common view callbacks for a text message and a progress indicator, shown with or without text.
 */
package com.daldanor.orthdoctor.view;

public interface IBaseView {

    void showMessage(String msg);

    void showProgress();

    void hideProgress();

    void showProgress(String msg);
}
