/*
 * Adds showDoctorDetail, which receives a Doctor entity, to BaseView.
 */
package com.daldanor.orthdoctor.view;

import com.daldanor.orthdoctor.bean.greendao.Doctor;

public interface DoctorDetailView extends BaseView {

    void showDoctorDetail(Doctor doctor);

}
