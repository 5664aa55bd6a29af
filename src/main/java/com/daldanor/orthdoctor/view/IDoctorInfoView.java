/*
 * Base view plus callbacks to fill the view from a Doctor and to go back.
 */
package com.daldanor.orthdoctor.view;

import com.daldanor.orthdoctor.bean.greendao.Doctor;

public interface IDoctorInfoView extends IBaseView {

    void initView(Doctor mDoctor);

    void goBack();
}
