/*
 * Root contract extended by every view interface here: toasts, errors, and showing and hiding
 * loading.
 */
package com.daldanor.orthdoctor.view;

public interface BaseView {

    void showToast(String message);

    void showError(String message);

    void showLoading();

    void hideLoading();

}
