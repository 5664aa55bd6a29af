/*
 * Adds a single go-back callback to the base view.
 */
package com.daldanor.orthdoctor.view;

public interface IDiagnosisView  extends IBaseView{

    void goBack();
}
