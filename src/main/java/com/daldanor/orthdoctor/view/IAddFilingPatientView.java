/*
 * Base view plus callbacks to advance with a long id or to go back.
 */
package com.daldanor.orthdoctor.view;

public interface IAddFilingPatientView extends IBaseView {

    void gotoNext(long eid);
    void goBack();
}
