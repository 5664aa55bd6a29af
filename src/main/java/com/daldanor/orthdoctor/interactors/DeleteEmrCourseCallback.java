/*
 * Handles the server's reply to deleting an EMR course. On result code 0 it updates the
 * interactor's state through decrementNoReadFor and then revertEmrCompleteFor.
 */
package com.daldanor.orthdoctor.interactors;

import com.daldanor.orthdoctor.api.ServerResult;
import com.daldanor.orthdoctor.bean.greendao.EmrCourse;
import com.daldanor.orthdoctor.interactors.callback.EmptyResultListener;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

final class DeleteEmrCourseCallback implements Callback<ServerResult<Object>> {

  final PatientInteractorImpl interactor;
  private final Long courseId;
  private final EmrCourse course;
  private final EmptyResultListener listener;

  DeleteEmrCourseCallback(PatientInteractorImpl interactor, Long courseId, EmrCourse course,
      EmptyResultListener listener) {
    this.interactor = interactor;
    this.courseId = courseId;
    this.course = course;
    this.listener = listener;
  }

  @Override
  public final void success(ServerResult<Object> result, Response response) {
    if (result.result == 0) {
      // Both helpers are static on PatientInteractorImpl and take the interactor explicitly.
      PatientInteractorImpl.decrementNoReadFor(interactor, course);
      PatientInteractorImpl.revertEmrCompleteFor(interactor, course);
    }
  }

  @Override
  public final void failure(RetrofitError error) {
  }
}
