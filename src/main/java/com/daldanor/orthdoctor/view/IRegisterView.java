/*
 * Base view plus a single callback to move forward.
 */
package com.daldanor.orthdoctor.view;

public interface IRegisterView extends IBaseView {

    void goToNext();
}
