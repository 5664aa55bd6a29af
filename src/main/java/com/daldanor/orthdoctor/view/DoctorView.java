/*
 * Adds showing a Doctor and a refreshDoctor callback to BaseView.
 */
package com.daldanor.orthdoctor.view;

import com.daldanor.orthdoctor.bean.greendao.Doctor;

public interface DoctorView extends BaseView {

    void showDoctor(Doctor doctor);

    void refreshDoctor();

}
