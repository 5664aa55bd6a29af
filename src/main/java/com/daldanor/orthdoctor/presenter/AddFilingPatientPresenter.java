/*
 * Contract for creating a filing patient from name, age, sex, record number and position string.
 */
package com.daldanor.orthdoctor.presenter;

public interface AddFilingPatientPresenter extends BasePresenter {

    void addFilingPatient(String realname, int age, int sex, String emrNo, String posListStr);
}
