/*
 * Contract for uploading an avatar file and loading doctor information.
 */
package com.daldanor.orthdoctor.presenter;

import java.io.File;

public interface ProfilePresenter {
    public abstract void uploadAvatar(File file);

    public abstract void loadDoctorInfo();
}
