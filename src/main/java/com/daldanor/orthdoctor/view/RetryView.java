/*
 * Adds one argument-free onRetry callback to BaseView.
 */
package com.daldanor.orthdoctor.view;

public interface RetryView extends BaseView {

    void onRetry();

}
