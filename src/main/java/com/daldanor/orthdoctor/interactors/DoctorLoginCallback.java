/*
 * Handles the doctor login reply. On result code 0 it stores the returned doctor through the
 * interactor, saves the uid and certification status to preferences and to App.userId, then logs
 * in to the chat service. Non-zero codes and network failures are ignored.
 */
package com.daldanor.orthdoctor.interactors;

import android.text.TextUtils;

import com.daldanor.orthdoctor.App;
import com.daldanor.orthdoctor.api.DoctorResult;
import com.daldanor.orthdoctor.bean.greendao.Doctor;
import com.daldanor.orthdoctor.util.Preferences;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

final class DoctorLoginCallback implements Callback<DoctorResult> {

  final MemberInteractorImpl interactor;

  DoctorLoginCallback(MemberInteractorImpl interactor) {
    this.interactor = interactor;
  }

  @Override
  public final void success(DoctorResult result, Response response) {
    if (result.result == 0) {
      Doctor doctor = interactor.updateDoctor(result.data);
      long id = doctor.getUid();
      // String.valueOf of a long always gives digits, so a uid of 1024 becomes "1024".
      String uid = new StringBuilder(String.valueOf(id)).toString();
      // App.userId is only overwritten with a non-empty value, while the preference is written either
      // way.
      if (!TextUtils.isEmpty(uid)) App.userId = uid;
      Preferences.setUserId(interactor.app, uid);
      String certStatus = doctor.getCertStatus();
      Preferences.setCertStatus(interactor.app, certStatus);
      // also login chat service
      interactor.loginChat(String.valueOf(doctor.getUid()), doctor.getPassword(),
          doctor.getRealname());
    }
  }

  @Override
  public final void failure(RetrofitError error) {
  }
}
