/*
 * Base view plus callbacks to advance carrying an EMR or to go back.
 */
package com.daldanor.orthdoctor.view;

import com.daldanor.orthdoctor.bean.greendao.EMR;

public interface IAddPatientView extends IBaseView {

      void gotoNext(EMR emr);

      void goBack();
}
