/*
 * Contract for adding a patient, with a flag to ignore the result, plus a lookup of an address by
 * city code.
 */
package com.daldanor.orthdoctor.presenter;

import com.daldanor.orthdoctor.bean.greendao.EMR;

public interface AddPatientPresenter extends BasePresenter {

    void addPatient(EMR emr, String age, String sex, int fkbw, String hzld, String zd, int yzsx, boolean ingnoreResult);

    String getAddr(int cityCode);
}
