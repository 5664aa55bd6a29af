/*
 * Presenter contract for loading the doctor profile and forwarding a status string.
 */
package com.daldanor.orthdoctor.presenter;

public interface DoctorPresenter {
    public abstract void notifyError(String params);
    public abstract void loadDoctorProfile();
}
