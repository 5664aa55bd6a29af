/*
 * Pairs an onSubmit and an onCancel callback on top of BaseView.
 */
package com.daldanor.orthdoctor.view;

public interface SubmitView extends BaseView {

    void onSubmit();

    void onCancel();

}
