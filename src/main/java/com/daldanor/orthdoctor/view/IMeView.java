/*
 * Base view plus one callback that fills the view from a Doctor.
 */
package com.daldanor.orthdoctor.view;

import com.daldanor.orthdoctor.bean.greendao.Doctor;

public interface IMeView extends IBaseView {

    void initView(Doctor doctor);

}
